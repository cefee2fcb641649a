/*
 * Holds the inputs for a transfer from a card given by number, CVC and optional expiry to an
 * attached beneficiary card. TransferParameters gets the payer card number as source and the
 * separate destinationId as destination, not beneficiaryAttachedCardId. Both commission sides are
 * EXTERNAL_CARD, and the type is Card.ExternalAttached.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

/**
 * changedDestination comes before changedSource here, the reverse of
 * TransferAnotherAnotherCardParameters, so pass these two Booleans by name.
 */
class TransferAnotherAttachCardParameters(
    val payerCvc: String,
    val payerCardNum: String,
    val payerExpYear: String?,
    val payerExpMonth: String?,
    val beneficiaryAttachedCardId: String,
    val changedDestination: Boolean,
    val changedSource: Boolean,
    amount: Money, commission: Money?,
    destinationId: String,
    templateId: String?,
    beneficiaryName: String?
) : TransferParameters(amount, commission, payerCardNum, destinationId, templateId, beneficiaryName) {

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val isSourceCard = false

    override val operationType: MoneyOperation.Type.Transfer.Card.ExternalAttached
        get() = MoneyOperation.Type.Transfer.Card.ExternalAttached
}
