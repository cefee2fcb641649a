package com.zalsavel.feature.premiumadvantages.di
