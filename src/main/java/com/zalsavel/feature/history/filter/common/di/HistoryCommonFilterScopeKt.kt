package com.zalsavel.feature.history.filter.common.di
