package com.zalsavel.feature.investment.openaccount.fund.data.factory
