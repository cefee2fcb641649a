/*
 * Holds a bonus target amount and a current amount, both as doubles.
 */
package com.zalsavel.domain.entity.loyalty.execution

data class LoyaltyBonus(
    val amountTarget: Double,
    val amountCurrent: Double
)
