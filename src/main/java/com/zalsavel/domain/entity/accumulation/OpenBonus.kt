/*
 * Wraps a single bonus amount, stored as a Double, in an immutable value type.
 */
package com.zalsavel.domain.entity.accumulation

data class OpenBonus(
    val amount: Double,
)
