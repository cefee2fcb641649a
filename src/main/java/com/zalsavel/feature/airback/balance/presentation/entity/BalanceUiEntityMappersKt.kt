package com.zalsavel.feature.airback.balance.presentation.entity
