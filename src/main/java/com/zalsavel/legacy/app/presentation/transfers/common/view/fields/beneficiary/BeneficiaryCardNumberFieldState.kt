/*
 * Holds a beneficiary card number field's state as an immutable value: the number, its payment
 * system, an optional bank, a list of banks and a status.
 */
package com.zalsavel.legacy.app.presentation.transfers.common.view.fields.beneficiary

import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.model.other.LegacyPaymentSystem

@Deprecated("Перенесено в core")
data class BeneficiaryCardNumberFieldState(
    val number: String,
    val paymentSystem: LegacyPaymentSystem,
    val bank: LegacyBankInfo?,
    val banksInfo: List<LegacyBankInfo>,
    val status: Status
) {

    enum class Status {
        EMPTY, CARD_NUMBER_PARTIALLY_ENTERED, CORRECT, ERROR, BLOCKED, CLEAR, LOCKED, UNLOCKED
    }

    companion object {

        /**
         * DEFAULT, CLEAR and UNLOCKED all have an empty number, NONE system, no bank and no banks,
         * so data-class equality tells them apart only by status.
         */
        val DEFAULT =
            BeneficiaryCardNumberFieldState(
                "",
                LegacyPaymentSystem.NONE,
                null,
                emptyList(),
                Status.EMPTY
            )

        val CLEAR =
            BeneficiaryCardNumberFieldState(
                "",
                LegacyPaymentSystem.NONE,
                null,
                emptyList(),
                Status.CLEAR
            )

        val UNLOCKED =
            BeneficiaryCardNumberFieldState(
                "",
                LegacyPaymentSystem.NONE,
                null,
                emptyList(),
                Status.UNLOCKED
            )
    }
}
