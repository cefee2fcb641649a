package com.zalsavel.feature.registration.remote.main.di
