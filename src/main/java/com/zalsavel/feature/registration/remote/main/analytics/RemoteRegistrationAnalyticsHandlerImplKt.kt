package com.zalsavel.feature.registration.remote.main.analytics
