package com.zalsavel.feature.payments.scheme.presentation.entity
