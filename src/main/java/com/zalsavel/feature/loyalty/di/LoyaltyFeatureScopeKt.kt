package com.zalsavel.feature.loyalty.di
