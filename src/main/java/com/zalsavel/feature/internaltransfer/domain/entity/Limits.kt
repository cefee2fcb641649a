/*
 * Transfer amount limits; a default instance allows any amount from 0 to Long.MAX_VALUE, with no
 * preferential volumes.
 */
package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.domain.entity.transfers.CurrencyPair

data class Limits(
    val minAmount: Long = 0,
    val maxAmount: Long = Long.MAX_VALUE,
    val minMultiCurrencyAmount: Long = 0,
    val minPreferentialVolumes: List<Pair<CurrencyPair, Double>> = emptyList(),
)
