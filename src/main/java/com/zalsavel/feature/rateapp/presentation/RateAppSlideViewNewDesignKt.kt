package com.zalsavel.feature.rateapp.presentation
