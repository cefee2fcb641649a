/*
 * Base class for the card transfer parameter classes. Subclasses forward the shared money, id and
 * name fields, and must supply the operation type, each side's commission source type and whether
 * the source is a card.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

abstract class TransferParameters(
    val amount: Money,
    val commission: Money?,
    val sourceId: String,
    val destinationId: String,
    val templateId: String?,
    val beneficiaryName: String?
) {
    abstract val operationType: MoneyOperation.Type
    abstract val sourceCommissionType: CommissionSourceType
    abstract val destinationCommissionType: CommissionSourceType
    abstract val isSourceCard: Boolean
}
