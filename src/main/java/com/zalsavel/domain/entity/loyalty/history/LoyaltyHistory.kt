/*
 * Bundles history operations with their stats and a separate Int total.
 */
package com.zalsavel.domain.entity.loyalty.history

data class LoyaltyHistory(val operations: List<LoyaltyHistoryOperation>,
                          val operationsStat: LoyaltyHistoryOperationsStat,
                          val total:Int
)
