package com.zalsavel.feature.investment.openaccount.fund.presentation.buy
