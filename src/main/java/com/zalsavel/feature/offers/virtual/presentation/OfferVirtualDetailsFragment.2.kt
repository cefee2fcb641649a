package com.zalsavel.feature.offers.virtual.presentation
