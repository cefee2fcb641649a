/*
 * Computes each new attach-card screen state from the current AttachCardContent and one user or
 * data event, always returning a copy rather than changing the input. The card number gets a
 * status from its length, a completeness flag and a Luhn check, plus a bank looked up in a stored
 * bank list. The expiry field gets a status from an MMYY pattern and an end-of-month expiry test.
 * Callers are expected to run checkAllFieldsCorrect after each step so the button follows the
 * source's correctness.
 */
package com.zalsavel.feature.attached.card.add.presentation

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.feature.presentation.card.isLuhnCorrect
import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.beneficiary.BeneficiaryCardNumberFieldState
import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card.FullCardFieldState
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.model.other.mapToLegacy
import org.joda.time.DateTime
import timber.log.Timber

class AttachCardStateController {

    /**
     * Re-resolves the bank for the number already in the field, so a number typed before the list
     * arrived still gets its bank; the list is also stored for later numberEntered calls.
     */
    fun banksInfoLoaded(
        currentState: AttachCardContent,
        banksInfo: List<LegacyBankInfo>
    ) = currentState.copy(
        source = currentState.source.copy(
            number = currentState.source.number.copy(
                bank = LegacyBankInfo.fromCardNumber(currentState.source.number.number, banksInfo),
                banksInfo = banksInfo
            )
        )
    )

    /**
     * The button is enabled exactly when source.isCorrect holds, so it must be recomputed after
     * every field change.
     */
    fun checkAllFieldsCorrect(currentState: AttachCardContent): AttachCardContent {
        return currentState.copy(button = currentState.button.copy(isEnabled = currentState.source.isCorrect))
    }

    fun nameEntered(currentState: AttachCardContent, name: String): AttachCardContent {

        return currentState.copy(name = name)
    }

    /**
     * Status rules: a length outside 16, 18 or 19 is partial, as is any input the view reports as
     * incomplete; only then does Luhn decide. For example, 15 digits gives
     * CARD_NUMBER_PARTIALLY_ENTERED, and 16 complete digits give CORRECT or ERROR by the Luhn
     * result.
     */
    fun numberEntered(
        currentState: AttachCardContent,
        cardNumber: String,
        isAllDigitsEntered: Boolean
    ): AttachCardContent {
        return if (cardNumber.isNotEmpty()) {
            val paymentSystem = PaymentSystem.byPan(cardNumber)

            val status = when {
                !validCardNumberLengths.contains(cardNumber.length) -> {
                    BeneficiaryCardNumberFieldState.Status.CARD_NUMBER_PARTIALLY_ENTERED
                }

                !isAllDigitsEntered -> {
                    BeneficiaryCardNumberFieldState.Status.CARD_NUMBER_PARTIALLY_ENTERED
                }

                else -> {
                    if (cardNumber.isLuhnCorrect()) {
                        BeneficiaryCardNumberFieldState.Status.CORRECT
                    } else {
                        BeneficiaryCardNumberFieldState.Status.ERROR
                    }
                }
            }

            // This is the list stored by banksInfoLoaded; until that runs, the lookup uses
            // whatever list the state started with.
            val banksInfo = currentState.source.number.banksInfo

            val bankInfo = LegacyBankInfo.fromCardNumber(cardNumber, banksInfo)

            currentState.applyCardNumber(cardNumber, paymentSystem, bankInfo, status)
        } else {
            // Empty input clears the payment system and the bank and sets the EMPTY status.
            currentState.applyCardNumber(
                cardNumber,
                PaymentSystem.NONE,
                null,
                BeneficiaryCardNumberFieldState.Status.EMPTY
            )
        }
    }

    /**
     * On focus loss, any length outside 16, 18 or 19 becomes ERROR, including an empty field of
     * length 0; a valid length keeps its current status.
     */
    fun numberUnfocused(
        currentState: AttachCardContent,
        cardNumber: String
    ): AttachCardContent {
        return if (!validCardNumberLengths.contains(cardNumber.length)) {
            currentState.copy(
                source = currentState.source.copy(
                    number = currentState.source.number.copy(
                        status = BeneficiaryCardNumberFieldState.Status.ERROR
                    )
                )
            )
        } else {
            currentState
        }
    }

    /**
     * Examples: "1230" fully entered matches the pattern and, if not past, is CORRECT; "1330" is
     * ERROR because 13 is not a month; "12" not yet complete is PARTIALLY_ENTERED; "" is EMPTY.
     */
    fun validityEnter(currentState: AttachCardContent, validity: String, isFullyEntered: Boolean): AttachCardContent {

        val status = when {
            isFullyEntered -> {
                when {
                    // The pattern check runs first and short-circuits, so only well-formed MMYY
                    // strings reach the expiry test.
                    validity.matchesValidityFormat() && isValidityNotExpired(validity) ->
                        FullCardFieldState.ValidityState.Status.CORRECT
                    else -> FullCardFieldState.ValidityState.Status.ERROR
                }
            }
            validity.isNotEmpty() -> FullCardFieldState.ValidityState.Status.PARTIALLY_ENTERED
            else -> FullCardFieldState.ValidityState.Status.EMPTY
        }

        return currentState.copy(
            source = currentState.source.copy(
                validity = currentState.source.validity.copy(
                    validity = validity,
                    status = status
                )
            )
        )
    }

    /**
     * Writes the number, the mapped legacy payment system, the bank and the status together, so
     * these fields always come from the same input.
     */
    private fun AttachCardContent.applyCardNumber(
        cardNumber: String,
        system: PaymentSystem,
        info: LegacyBankInfo?,
        status: BeneficiaryCardNumberFieldState.Status
    ) =
        copy(
            source = source.copy(
                number = source.number.copy(
                    number = cardNumber,
                    paymentSystem = system.mapToLegacy(),
                    bank = info,
                    status = status
                )
            )
        )

    // Input is MMYY; the card stays valid until the end of its expiry month
    private fun isValidityNotExpired(input: String): Boolean {
        return try {
            val month = input.take(2).toInt()
            val year = ("20" + input.takeLast(2)).toInt()
            // For "1230", month 12 and year 2030 give a cutoff at the first instant of the next
            // month, so the card counts as valid for the whole of its expiry month.
            val cardValidThrough = DateTime(year, month, 1, 0, 0).plusMonths(1)
            val now = DateTime.now()

            cardValidThrough > now
        } catch (e: Throwable) {
            Timber.e(e)
            true
        }
    }

    companion object {

        /**
         * The whole string must match: a month from 01 to 12, then any two digits, so "125" and
         * "0025" fail.
         */
        private val validityRegex = Regex("(0[1-9]|1[012])\\d\\d")

        /**
         * Number lengths that allow a number to count as complete and to pass the focus-loss
         * check.
         */
        private val validCardNumberLengths = listOf(16, 18, 19)

        private fun String.matchesValidityFormat(): Boolean {
            return validityRegex.matches(this)
        }
    }
}
