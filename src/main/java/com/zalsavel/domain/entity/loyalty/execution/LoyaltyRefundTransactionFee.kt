/*
 * Holds a refund fee amount together with a card count as one value.
 */
package com.zalsavel.domain.entity.loyalty.execution

data class LoyaltyRefundTransactionFee(
        val amount: Int,
        val cardCount: Int
)
