package com.zalsavel.feature.credit.analytics
