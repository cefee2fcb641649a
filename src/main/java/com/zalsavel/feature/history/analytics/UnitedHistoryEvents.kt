package com.zalsavel.feature.history.analytics
