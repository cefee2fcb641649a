package com.zalsavel.feature.payments.scheme.data
