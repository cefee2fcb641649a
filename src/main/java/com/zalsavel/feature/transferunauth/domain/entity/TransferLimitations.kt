/*
 * Holds transfer amount limits as longs and, per currency pair, a minimum preferential volume as a
 * double.
 */
package com.zalsavel.feature.transferunauth.domain.entity

import com.zalsavel.domain.entity.money.Money

data class TransferLimitations(
    val minAmount: Long,
    val maxAmount: Long,
    val minPreferentialVolumes: Map<Pair<Money.Currency, Money.Currency>, Double>,
    val minMultiCurrencyAmount: Long
)
