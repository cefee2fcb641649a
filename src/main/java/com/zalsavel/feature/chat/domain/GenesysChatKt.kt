package com.zalsavel.feature.chat.domain
