package com.zalsavel.feature.loyalty.analytics.entities
