/*
 * Carries two Double totals, credit and debit, as separate values.
 */
package com.zalsavel.domain.entity.loyalty.history

data class LoyaltyHistoryOperationsStat(
        val totalCredit:Double,
        val totalDebit:Double
)
