package com.zalsavel.feature.metalaccounts.analytics
