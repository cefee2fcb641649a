package com.zalsavel.feature.rtm.presentation.slider
