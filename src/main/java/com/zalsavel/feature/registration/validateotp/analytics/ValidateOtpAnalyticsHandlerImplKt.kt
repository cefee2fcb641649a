package com.zalsavel.feature.registration.validateotp.analytics
