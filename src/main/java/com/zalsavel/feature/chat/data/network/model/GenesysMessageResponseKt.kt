package com.zalsavel.feature.chat.data.network.model
