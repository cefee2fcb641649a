package com.zalsavel.feature.rateapp.di
