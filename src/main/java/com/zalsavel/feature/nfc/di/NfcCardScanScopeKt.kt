package com.zalsavel.feature.nfc.di
