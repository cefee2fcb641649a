package com.zalsavel.feature.offers.confirm.presentation
