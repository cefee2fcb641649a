package com.zalsavel.feature.currencyexchange.createorder.data
