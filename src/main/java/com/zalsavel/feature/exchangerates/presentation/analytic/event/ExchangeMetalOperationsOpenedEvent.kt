package com.zalsavel.feature.exchangerates.presentation.analytic.event

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Событие открытия действия обмена на экране курсов валют для выбора операции обмена металлов.
 */
internal class ExchangeMetalOperationsOpenedEvent : AmplitudeEvent(
    "exchange_metal_operations",
    emptyMap()
)
