/*
 * Holds the inputs for a transfer from an attached payer card to an internal virtual card. The
 * parent gets sourceId and destinationId, and only sourceChanged is tracked. The destination side
 * is charged as CARD and the source side as EXTERNAL_CARD, matching
 * TransferAnotherInternalCardParameters. The type is Card.AttachedInternal.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferAttachInternalCardParameters(
    val payerCvc: String,
    val payerAttachedCardId: String,
    val beneficiaryVirtualCardNum: String,
    val sourceChanged: Boolean,
    amount: Money, commission: Money?,
    sourceId: String,
    destinationId: String,
    templateId: String?,
    beneficiaryName: String?
) : TransferParameters(amount, commission, sourceId, destinationId, templateId, beneficiaryName) {

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.CARD

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val isSourceCard = false

    override val operationType: MoneyOperation.Type.Transfer.Card.AttachedInternal
        get() = MoneyOperation.Type.Transfer.Card.AttachedInternal

}
