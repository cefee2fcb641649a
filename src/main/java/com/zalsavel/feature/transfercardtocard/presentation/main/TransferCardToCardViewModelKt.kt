package com.zalsavel.feature.transfercardtocard.presentation.main
