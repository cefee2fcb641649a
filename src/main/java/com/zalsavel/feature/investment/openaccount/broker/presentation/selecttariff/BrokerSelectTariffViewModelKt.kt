package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff
