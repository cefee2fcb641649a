package com.zalsavel.feature.investment.openaccount.broker.di
