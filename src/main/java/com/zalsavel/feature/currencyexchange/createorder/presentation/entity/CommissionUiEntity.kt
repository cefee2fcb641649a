package com.zalsavel.feature.currencyexchange.createorder.presentation.entity
