package com.zalsavel.feature.history.common.data
