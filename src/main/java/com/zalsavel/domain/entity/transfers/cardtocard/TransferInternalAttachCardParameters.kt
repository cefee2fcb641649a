/*
 * Holds the parameters of a transfer from the payer's virtual card to the beneficiary's attached
 * card id, and passes the shared fields unchanged to TransferParameters.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferInternalAttachCardParameters(
    val payerVirtualCardNum: String,
    val beneficiaryAttachedCardId: String,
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

    override val operationType: MoneyOperation.Type.Transfer.Card.InternalAttached
        get() = MoneyOperation.Type.Transfer.Card.InternalAttached

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.CARD

    /**
     * Commission is looked up as CARD on the source side but as EXTERNAL_CARD on the destination
     * side, so the two sides can be charged differently.
     */
    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val isSourceCard: Boolean
        get() = true
}
