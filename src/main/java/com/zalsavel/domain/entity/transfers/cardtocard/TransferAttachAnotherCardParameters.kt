/*
 * Holds the inputs for a transfer from an attached payer card to a beneficiary given by card
 * number. The parent receives sourceId as source and beneficiaryCardNum as destination, so
 * payerAttachedCardId is kept only on this class. Both commission sides are EXTERNAL_CARD, and the
 * type is Card.AttachedExternal.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferAttachAnotherCardParameters(
    val payerCvc: String,
    val beneficiaryCardNum: String,
    val payerAttachedCardId: String,
    amount: Money, commission: Money?,
    sourceId: String,
    templateId: String?,
    beneficiaryName: String?
) : TransferParameters(amount, commission, sourceId, beneficiaryCardNum, templateId, beneficiaryName) {

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val isSourceCard = false

    override val operationType: MoneyOperation.Type.Transfer.Card.AttachedExternal
        get() = MoneyOperation.Type.Transfer.Card.AttachedExternal
}
