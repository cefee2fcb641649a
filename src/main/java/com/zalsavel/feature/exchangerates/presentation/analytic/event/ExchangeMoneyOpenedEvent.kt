package com.zalsavel.feature.exchangerates.presentation.analytic.event

import com.zalsavel.analytics.api.entity.AppsFlyerEvent

/**
 * Событие открытия действия обмена на экране курсов валют для перехода к операции обмена валют.
 */
internal class ExchangeMoneyOpenedEvent : AppsFlyerEvent(
    "exchange_currency_section",
    emptyMap()
)
