/*
 * Amount limits as Long values; defaults of zero minimums, a Long.MAX_VALUE maximum and no
 * preferential volumes set no bound below Long's range.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity

import com.zalsavel.domain.entity.transfers.CurrencyPair

data class Limits(
    val minAmount: Long = 0,
    val maxAmount: Long = Long.MAX_VALUE,
    val minMultiCurrencyAmount: Long = 0,
    val minPreferentialVolumes: List<Pair<CurrencyPair, Double>> = emptyList(),
)
