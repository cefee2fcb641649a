package com.zalsavel.feature.offers.showcase.presentation
