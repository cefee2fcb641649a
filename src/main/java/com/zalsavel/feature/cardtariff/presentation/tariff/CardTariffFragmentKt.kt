package com.zalsavel.feature.cardtariff.presentation.tariff
