package com.zalsavel.feature.exchangerates.di
