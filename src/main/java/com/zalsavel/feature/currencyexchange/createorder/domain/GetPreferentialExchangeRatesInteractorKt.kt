package com.zalsavel.feature.currencyexchange.createorder.domain
