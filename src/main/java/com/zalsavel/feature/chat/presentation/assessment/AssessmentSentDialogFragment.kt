package com.zalsavel.feature.chat.presentation.assessment
