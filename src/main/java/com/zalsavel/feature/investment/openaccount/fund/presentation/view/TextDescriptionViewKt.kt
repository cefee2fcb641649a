package com.zalsavel.feature.investment.openaccount.fund.presentation.view
