/*
 * Holds the inputs for a foreign card-number transfer. It carries payer card details, an optional
 * attached payer card id, and the beneficiary's card number, surname and country code. The parent
 * gets sourceId and destinationId, not the card numbers. The operation type comes from the
 * CardNumber branch rather than Card, and both commission sides are EXTERNAL_CARD.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferExternalForeignCardParameters(
    val payerCardNum: String,
    val payerExpYear: String?,
    val payerExpMonth: String?,
    val payerCvc: String,
    val payerAttachedCardId: String?,
    val beneficiaryCardNum: String,
    val beneficiarySurname: String,
    val beneficiaryCountryCode: String,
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

    override val operationType: MoneyOperation.Type.Transfer.CardNumber.ExternalForeign
        get() = MoneyOperation.Type.Transfer.CardNumber.ExternalForeign
}
