/*
 * An event for a currency exchange whose five values arrive as preformatted strings under
 * currency_* keys. The shared values from Params.create() are merged in after them with putAll, so
 * any key that shares a name is overwritten by the shared value.
 */
package com.zalsavel.feature.openaccumulation.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

internal data class CurrencyExchangedEvent(
    val initialAmount: String,
    val initialCurrency: String,
    val targetAmount: String,
    val targetCurrency: String,
    val exchangeRate: String
) : AmplitudeEvent(
    name = "currency_exchanged",
    params = mutableMapOf<String, Any>(
        "currency_initial_amount" to initialAmount,
        "currency_initial_type" to initialCurrency,
        "currency_target_amount" to targetAmount,
        "currency_target_type" to targetCurrency,
        "currency_exchange_rate" to exchangeRate,
    ).apply { putAll(Params.create().values) }
)
