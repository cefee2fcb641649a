/*
 * Immutable sub-product value; maxAmount, account and accountDisplay may be null, minAmount may
 * not.
 */
package com.zalsavel.domain.entity.investments.refill

data class InvestmentSubProduct(
    val code: String,
    val name: String,
    val minAmount: Long,
    val maxAmount: Long?,
    val account: String?,
    val accountDisplay: String?
)
