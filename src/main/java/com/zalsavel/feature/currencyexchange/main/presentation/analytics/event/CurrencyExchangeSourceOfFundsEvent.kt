/*
 * Declares the exchange_source_of_funds analytics event as an AmplitudeEvent with an empty map.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.analytics.event

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal class CurrencyExchangeSourceOfFundsEvent :
    AmplitudeEvent("exchange_source_of_funds", emptyMap())
