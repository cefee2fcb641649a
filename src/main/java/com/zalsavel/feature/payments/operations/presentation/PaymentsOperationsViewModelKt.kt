package com.zalsavel.feature.payments.operations.presentation
