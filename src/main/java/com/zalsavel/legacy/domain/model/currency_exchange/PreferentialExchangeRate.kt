/*
 * Holds one preferential rate between two currencies and turns it into a LegacyCurrencyPair.
 */
package com.zalsavel.legacy.domain.model.currency_exchange

import com.zalsavel.legacy.model.other.Currency

data class PreferentialExchangeRate(
    val baseCurrency: Currency,
    val quotedCurrency: Currency,
    val rate: Double,
    val conversionRateId: String,
    val rateType: LegacyCurrencyPair.Type,
    val rateVolume: Double
) {
    /**
     * An empty conversionRateId is passed on as null; any non-empty id is kept as it is.
     */
    fun toCurrencyPair(): LegacyCurrencyPair {
        return LegacyCurrencyPair(
            baseCurrency = baseCurrency,
            quoteCurrency = quotedCurrency,
            rawRate = rate,
            type = rateType,
            rateVolume = rateVolume,
            conversionRateId = conversionRateId.takeIf { it.isNotEmpty() }
        )
    }
}
