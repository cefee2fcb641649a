package com.zalsavel.feature.cardorderv2.delivery.presentation
