/*
 * Adds optional SBP operation and bank identifiers to a money operation with an optional bank
 * name.
 */
package com.zalsavel.domain.entity.transfers

interface SupportSbpMoneyOperation : HasOptionalBankNameMoneyOperation {
    val sbpOperationId: String?
    val bankId: String?

    fun hasSbpOperationId(): Boolean = sbpOperationId != null
}
