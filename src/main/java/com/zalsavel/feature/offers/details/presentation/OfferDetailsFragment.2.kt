package com.zalsavel.feature.offers.details.presentation
