package com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter
