package com.zalsavel.feature.currencyexchange.main.domain
