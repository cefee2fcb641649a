package com.zalsavel.feature.airback.history.presentation.entity
