package com.zalsavel.feature.spendbonuses.domain
