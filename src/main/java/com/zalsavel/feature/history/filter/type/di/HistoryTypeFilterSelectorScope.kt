package com.zalsavel.feature.history.filter.type.di
