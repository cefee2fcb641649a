package com.zalsavel.feature.offers.refinance.confirm.presentation
