/*
 * Holds Double minimum and maximum amounts plus an integer step value.
 */
package com.zalsavel.entity.showcase

data class FieldRange(
    val minAmount: Double,
    val maxAmount: Double,
    val step: Int
)
