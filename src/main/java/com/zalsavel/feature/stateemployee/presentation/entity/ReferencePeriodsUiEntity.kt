package com.zalsavel.feature.stateemployee.presentation.entity
