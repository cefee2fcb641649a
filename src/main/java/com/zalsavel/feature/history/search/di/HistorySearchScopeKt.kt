package com.zalsavel.feature.history.search.di
