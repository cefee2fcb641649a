package com.zalsavel.feature.history.filter.period.di
