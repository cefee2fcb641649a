@file:JvmName("AccumulationTariffViewModelKt")

package com.zalsavel.feature.accumulation.presentation.tariff

// Tariff codes whose details are shown in-app instead of opening the tariff URL
val privateTariffInfoCodes = listOf("7757", "7758")
