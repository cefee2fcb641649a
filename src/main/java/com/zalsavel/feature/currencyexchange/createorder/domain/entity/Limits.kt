/*
 * Holds amount bounds whose defaults of zero and Long.MAX_VALUE leave amounts unbounded, plus
 * preferential volume thresholds per currency pair.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain.entity

import com.zalsavel.domain.entity.transfers.CurrencyPair

data class Limits(
    val minAmount: Long = 0L,
    val maxAmount: Long = Long.MAX_VALUE,
    val minMultiCurrencyAmount: Long = 0L,
    val minPreferentialVolumes: List<Pair<CurrencyPair, Double>> = emptyList(),
    val maxPreferentialVolumes: List<Pair<CurrencyPair, Double>> = emptyList()
)
