package com.zalsavel.feature.depositdetails.presentation.tariff.view
