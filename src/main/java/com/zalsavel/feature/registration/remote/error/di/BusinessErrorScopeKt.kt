package com.zalsavel.feature.registration.remote.error.di
