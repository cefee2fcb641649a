package com.zalsavel.feature.spendbonuses.analytics.entities
