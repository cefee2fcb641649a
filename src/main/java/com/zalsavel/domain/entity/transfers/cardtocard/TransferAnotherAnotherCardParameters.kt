/*
 * Holds the inputs for a transfer where both the payer card and the beneficiary card are given by
 * card number. The payer adds a CVC and an optional expiry. The two raw card numbers go to
 * TransferParameters as source and destination. Both sides report EXTERNAL_CARD commission, and
 * the operation type is always Card.ExternalExternal.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

class TransferAnotherAnotherCardParameters(
    val payerCvc: String,
    val payerCardNum: String,
    val payerExpYear: String?,
    val payerExpMonth: String?,
    val beneficiaryCardNum: String,
    val changedSource: Boolean,
    val changedDestination: Boolean,
    amount: Money, commission: Money?,
    templateId: String?,
    beneficiaryName: String?
) : TransferParameters(amount, commission, payerCardNum, beneficiaryCardNum, templateId, beneficiaryName) {

    override val destinationCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    override val sourceCommissionType: CommissionSourceType
        get() = CommissionSourceType.EXTERNAL_CARD

    /**
     * Stored once at construction, while the other overrides are getters; false for every payer
     * that is not an internal card.
     */
    override val isSourceCard = false

    override val operationType: MoneyOperation.Type.Transfer.Card.ExternalExternal
        get() = MoneyOperation.Type.Transfer.Card.ExternalExternal
}
