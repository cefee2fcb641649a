/*
 * Holds the parameters of a card refinance transfer using only the shared fields. Two instances
 * are equal when their amount, source id and destination id match, even if their commission,
 * template id or beneficiary name differ.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferRefinanceCardParameters(
    amount: Money,
    commission: Money?,
    sourceId: String,
    destinationId: String,
    templateId: String?,
    beneficiaryName: String?
) : TransferParameters(
    amount,
    commission,
    sourceId,
    destinationId,
    templateId,
    beneficiaryName
) {

    /**
     * Declared as the general Type, whereas the sibling classes narrow this override to a specific
     * subtype.
     */
    override val operationType: MoneyOperation.Type
        get() = MoneyOperation.Type.Transfer.Card.Refinance

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.CARD

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is TransferRefinanceCardParameters) return false
        return other.amount == amount
            && other.sourceId == sourceId
            && other.destinationId == destinationId
    }

    override val isSourceCard: Boolean
        get() = true

    /**
     * Combines the same three fields that equals compares, so equal objects produce equal hashes.
     * For example, two instances that differ only in commission hash alike.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + sourceId.hashCode()
        result = 31 * result + destinationId.hashCode()
        return result
    }
}
