/*
 * Holds the sale, buy and cbRate values quoted for one input and output currency pairing.
 */
package com.zalsavel.legacy.domain.model.currency_exchange

import com.zalsavel.legacy.model.other.Currency
import java.io.Serializable

class LegacyExchangeRate(
        val inputCurrency: Currency,
        val outputCurrency: Currency,
        val saleRate: Double,
        val buyRate: Double,
        val cbRate: Double
) : Serializable
