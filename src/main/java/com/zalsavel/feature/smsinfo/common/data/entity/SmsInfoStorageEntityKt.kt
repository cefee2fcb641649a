package com.zalsavel.feature.smsinfo.common.data.entity
