package com.zalsavel.feature.cardtariffexport.di
