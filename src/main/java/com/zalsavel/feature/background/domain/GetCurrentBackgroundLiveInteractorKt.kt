package com.zalsavel.feature.background.domain
