/*
 * Amount limits whose defaults impose no bound: zero minimums and a Long.MAX_VALUE maximum.
 */
package com.zalsavel.feature.credit.refill.domain.entity

data class Limits(
    val minAmount: Long = 0,
    val maxAmount: Long = Long.MAX_VALUE,
    val minMultiCurrencyAmount: Long = 0
)
