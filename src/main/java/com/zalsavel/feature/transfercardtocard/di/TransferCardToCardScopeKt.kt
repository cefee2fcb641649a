package com.zalsavel.feature.transfercardtocard.di
