/*
 * Groups five Double totals; only currentAmount must be present, while the other four fields
 * accept null.
 */
package com.zalsavel.domain.entity.loyalty.execution

data class LoyaltyTransactionSum(val currentAmount:Double,
                                 val categoryAmount:Double?,
                                 val bonusReturnAmount:Double?,
                                 val payTotalAmount:Double?,
                                 val payCategoryAmount:Double?
)
