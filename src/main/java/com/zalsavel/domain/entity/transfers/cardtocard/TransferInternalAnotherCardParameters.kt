/*
 * Holds the inputs for a transfer from an internal virtual card to a beneficiary given by card
 * number, with no CVC or expiry. The parent gets sourceId and beneficiaryCardNum. It is the only
 * class in this package where isSourceCard is true and the source commission is CARD. Its
 * operation type is Card.Unknown.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferInternalAnotherCardParameters(
    val payerVirtualCardNum: String,
    val beneficiaryCardNum: String,
    amount: Money, commission: Money?,
    sourceId: String,
    templateId: String?,
    beneficiaryName: String?
) : TransferParameters(amount, commission, sourceId, beneficiaryCardNum, templateId, beneficiaryName) {

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.CARD

    override val isSourceCard = true

    override val operationType: MoneyOperation.Type.Transfer.Card.Unknown
        get() = MoneyOperation.Type.Transfer.Card.Unknown


}
