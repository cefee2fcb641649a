/*
 * Holds the parameters of a transfer from a source virtual card to a beneficiary card given by
 * number, surname and country code, and passes the shared fields unchanged to TransferParameters.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferInternalForeignCardParameters(
    val sourceVirtualCardNum: String,
    val beneficiaryCardNum: String,
    val beneficiarySurname: String,
    val beneficiaryCountryCode: String,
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
     * The type is narrowed to the CardNumber branch, which matches a beneficiary given by card
     * number rather than by attached card id. The destination commission type is EXTERNAL_CARD.
     */
    override val operationType: MoneyOperation.Type.Transfer.CardNumber.InternalForeign
        get() = MoneyOperation.Type.Transfer.CardNumber.InternalForeign

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.CARD

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val isSourceCard: Boolean
        get() = true
}
