package com.zalsavel.feature.cardlimits.presentation.validator
