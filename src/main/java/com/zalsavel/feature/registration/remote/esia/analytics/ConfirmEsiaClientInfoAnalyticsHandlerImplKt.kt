package com.zalsavel.feature.registration.remote.esia.analytics
