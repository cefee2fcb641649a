/*
 * Amount limits whose defaults, a zero minimum and a Long.MAX_VALUE maximum, leave the range
 * practically unbounded.
 */
package com.zalsavel.feature.metaloperations.domain.entity

data class Limits(
    val minAmount: Long = 0L,
    val maxAmount: Long = Long.MAX_VALUE,
    val minMultiCurrencyAmount: Long = 0L
)
