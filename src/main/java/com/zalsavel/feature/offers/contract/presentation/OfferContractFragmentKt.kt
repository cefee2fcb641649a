package com.zalsavel.feature.offers.contract.presentation
