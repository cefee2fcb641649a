/*
 * Groups preferential rates with a refresh interval in milliseconds, which may be null.
 */
package com.zalsavel.domain.entity.transfers

data class PreferentialExchangeRateWithRefreshInterval(
    val rates: List<PreferentialExchangeRate>,
    val refreshTimeMilliseconds: Long?,
)
