/*
 * Immutable state of a card form made of number, expiry and CVC sub-states, whose overall
 * correctness depends on whether CVC entry is enabled.
 */
package com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card

import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.beneficiary.BeneficiaryCardNumberFieldState

@Deprecated("Перенесено в core")
data class FullCardFieldState(
    val number: BeneficiaryCardNumberFieldState,
    val validity: ValidityState,
    val cvcState: CvcState,
    val editState: Boolean = false,
    val isCvvEnabled: Boolean = true,
) {

    val isCorrect: Boolean
        get() = if (isCvvEnabled) {
            // && binds tighter than ||, so the form is correct when all three parts are CORRECT,
            // or when number and expiry are both BLOCKED and the CVC is CORRECT.
            number.status == BeneficiaryCardNumberFieldState.Status.CORRECT &&
                validity.status == ValidityState.Status.CORRECT &&
                cvcState.status == CvcState.Status.CORRECT ||
                number.status == BeneficiaryCardNumberFieldState.Status.BLOCKED &&
                validity.status == ValidityState.Status.BLOCKED &&
                cvcState.status == CvcState.Status.CORRECT
        } else {
            // The CVC state is ignored here, and a BLOCKED number or expiry never counts as
            // correct.
            number.status == BeneficiaryCardNumberFieldState.Status.CORRECT &&
                validity.status == ValidityState.Status.CORRECT
        }

    data class ValidityState(val validity: String, val status: Status) {

        enum class Status {
            EMPTY,
            PARTIALLY_ENTERED,
            CORRECT,
            ERROR,
            BLOCKED,
            CLEAR,
        }

        /**
         * Month is the first two characters and year the last two: "1225" gives ("12", "25"),
         * while "1" gives ("1", "1").
         */
        fun expiredDate(): Pair<String, String> {
            val month = validity.take(2)
            val year = validity.takeLast(2)

            return Pair(month, year)
        }

        companion object {
            val DEFAULT = ValidityState("", Status.EMPTY)
        }
    }

    data class CvcState(val cvc: String, val status: Status) {

        enum class Status {
            EMPTY, CORRECT
        }

        companion object {
            val DEFAULT = CvcState("", Status.EMPTY)
        }
    }

    companion object {
        /**
         * Preset for CVC-less forms: every part is empty, so isCorrect stays false until number
         * and expiry are CORRECT.
         */
        val ONLY_NUMBER_AND_VALIDITY = FullCardFieldState(
            BeneficiaryCardNumberFieldState.DEFAULT,
            ValidityState.DEFAULT,
            CvcState.DEFAULT,
            isCvvEnabled = false,
        )
    }
}
