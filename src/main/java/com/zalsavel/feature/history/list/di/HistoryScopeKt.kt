package com.zalsavel.feature.history.list.di
