/*
 * Holds the inputs for a transfer from a card given by number to an internal virtual card. The
 * parent gets the payer card number as source and destinationId as destination, while
 * beneficiaryVirtualCardNum is kept only on this class. Commission differs by side: CARD for the
 * destination and EXTERNAL_CARD for the source.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

/**
 * Only the source change flag exists here, because the internal destination has none.
 */
class TransferAnotherInternalCardParameters(
    val payerCvc: String,
    val payerCardNum: String,
    val payerExpYear: String?,
    val payerExpMonth: String?,
    val beneficiaryVirtualCardNum: String,
    val changedSource: Boolean,
    amount: Money, commission: Money?,
    destinationId: String,
    templateId: String?,
    beneficiaryName: String?
) : TransferParameters(amount, commission, payerCardNum, destinationId, templateId, beneficiaryName) {

    override val isSourceCard = false

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.CARD

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val operationType: MoneyOperation.Type.Transfer.Card.ExternalInternal
        get() = MoneyOperation.Type.Transfer.Card.ExternalInternal
}
