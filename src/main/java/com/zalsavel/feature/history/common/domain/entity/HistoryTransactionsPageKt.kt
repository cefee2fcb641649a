package com.zalsavel.feature.history.common.domain.entity
