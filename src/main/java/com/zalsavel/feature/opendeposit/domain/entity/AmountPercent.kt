/*
 * Holds a nullable minimum amount and maximum interest rate, both Float.
 */
package com.zalsavel.feature.opendeposit.domain.entity

data class AmountPercent(
    val minAmount: Float?,
    val maxInterestRate: Float?
)
