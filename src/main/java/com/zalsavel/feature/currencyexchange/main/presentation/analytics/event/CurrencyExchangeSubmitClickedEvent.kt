/*
 * Declares the exchange_submit analytics event as an AppsFlyerEvent with an empty map.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.analytics.event

import com.zalsavel.analytics.api.entity.AppsFlyerEvent

internal class CurrencyExchangeSubmitClickedEvent :
    AppsFlyerEvent("exchange_submit", emptyMap())
