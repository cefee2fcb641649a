package com.zalsavel.feature.offers.refinance.contract.presentation
