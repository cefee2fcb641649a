package com.zalsavel.feature.cardactivation.pan.domain
