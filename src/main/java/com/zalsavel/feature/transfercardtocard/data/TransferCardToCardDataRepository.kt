package com.zalsavel.feature.transfercardtocard.data
