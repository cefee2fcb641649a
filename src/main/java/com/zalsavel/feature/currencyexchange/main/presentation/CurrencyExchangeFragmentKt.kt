package com.zalsavel.feature.currencyexchange.main.presentation
