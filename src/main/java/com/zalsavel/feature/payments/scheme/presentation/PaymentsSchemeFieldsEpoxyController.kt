package com.zalsavel.feature.payments.scheme.presentation
