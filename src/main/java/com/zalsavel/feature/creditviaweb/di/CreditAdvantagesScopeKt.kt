package com.zalsavel.feature.creditviaweb.di
