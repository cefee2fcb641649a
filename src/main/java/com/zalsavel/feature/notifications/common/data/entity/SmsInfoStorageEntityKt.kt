package com.zalsavel.feature.notifications.common.data.entity
