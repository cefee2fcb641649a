package com.zalsavel.feature.currencyexchange.orders.presentation.details
