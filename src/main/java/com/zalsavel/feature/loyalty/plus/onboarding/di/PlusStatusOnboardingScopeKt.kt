package com.zalsavel.feature.loyalty.plus.onboarding.di
