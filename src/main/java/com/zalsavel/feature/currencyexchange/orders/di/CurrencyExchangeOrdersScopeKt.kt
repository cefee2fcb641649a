package com.zalsavel.feature.currencyexchange.orders.di
