package com.zalsavel.feature.chat.presentation.chat
