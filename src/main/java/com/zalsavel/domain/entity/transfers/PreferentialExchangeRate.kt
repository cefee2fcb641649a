/*
 * An exchange rate with its sale and buy conversion ids and a maximum volume.
 */
package com.zalsavel.domain.entity.transfers

data class PreferentialExchangeRate(
    val rate: ExchangeRate,
    val saleRateConversionId: String,
    val buyRateConversionId: String,
    val maxVolume: Double,
)
