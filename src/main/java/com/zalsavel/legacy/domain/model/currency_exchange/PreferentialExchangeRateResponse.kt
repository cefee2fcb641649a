/*
 * Bundles preferential rates with a refresh interval that may be null.
 */
package com.zalsavel.legacy.domain.model.currency_exchange

data class PreferentialExchangeRateResponse(
    val rates: List<PreferentialExchangeRate>,
    val refreshInterval: Long?
)
