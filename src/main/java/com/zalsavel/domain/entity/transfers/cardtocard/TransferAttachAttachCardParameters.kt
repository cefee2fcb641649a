/*
 * Holds the inputs for a transfer between two attached cards, with a CVC for the payer card. The
 * parent gets the separate sourceId and destinationId, while both attached card ids stay on this
 * class. Only destinationChanged is tracked. Both commission sides are EXTERNAL_CARD, and the type
 * is Card.AttachedAttached.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferAttachAttachCardParameters(
    val payerCvc: String,
    val payerAttachedCardId: String,
    val beneficiaryAttachedCardId: String,
    val destinationChanged: Boolean,
    amount: Money, commission: Money?,
    sourceId: String,
    destinationId: String,
    templateId: String?,
    beneficiaryName: String?
) : TransferParameters(amount, commission, sourceId, destinationId, templateId, beneficiaryName) {

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val isSourceCard = false

    override val operationType: MoneyOperation.Type.Transfer.Card.AttachedAttached
        get() = MoneyOperation.Type.Transfer.Card.AttachedAttached
}
