/*
 * Maps each transfer-by-phone analytics event onto TransferEventSender. invoke picks a private
 * sender per subtype, and most of these pair a fixed event name with a parameter map built by the
 * top-level helpers below. Those helpers lowercase bank names with the default locale and turn
 * null strings into the marker "empty" through valueOrEmpty, except where orEmpty gives "".
 * ConfirmButtonClicked goes through a dedicated click method instead of logEvent.
 */
package com.zalsavel.feature.transferbyphone.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.library.extensions.modifyIf
import java.util.Locale

class TransferByPhoneAnalyticsSender @Inject constructor(
    private val analyticsSender: TransferEventSender,
) : TransferByPhoneAnalyticsHandler {

    override fun invoke(event: TransferByPhoneAnalyticsEvent) {
        when (event) {
            is TransferByPhoneAnalyticsEvent.ScreenOpened -> sendScreenOpened(event)
            is TransferByPhoneAnalyticsEvent.BankChosen -> sendBankChosen(event)
            is TransferByPhoneAnalyticsEvent.TransferApproved -> sendTransferApproved(event)
            is TransferByPhoneAnalyticsEvent.ConfirmButtonClicked -> sendConfirmClick()
            is TransferByPhoneAnalyticsEvent.TransferAccepted -> sendTransferAccepted(event)
            is TransferByPhoneAnalyticsEvent.TransferError -> sendTransferError(event)
            is TransferByPhoneAnalyticsEvent.TransferCancelled -> Unit
        }
    }

    private fun sendScreenOpened(event: TransferByPhoneAnalyticsEvent.ScreenOpened) {
        analyticsSender.logEvent(
            eventName = "transfer_people_screen_viewed",
            eventParams = event.screenOpenedParams(),
        )
    }

    private fun sendBankChosen(event: TransferByPhoneAnalyticsEvent.BankChosen) {
        analyticsSender.logEvent(
            eventName = "transfer_people_bank_chosen",
            eventParams = bankChosenParams(event),
        )
    }

    private fun sendTransferApproved(event: TransferByPhoneAnalyticsEvent.TransferApproved) {
        analyticsSender.logEvent(
            eventName = "transfer_people_approved",
            eventParams = event.transferApprovedParams(),
        )
    }

    private fun sendConfirmClick() {
        // Reports the click with a fixed screen tag string instead of a parameter map.
        analyticsSender.onTransferConfirmClick("TransferByPhoneFragment")
    }

    private fun sendTransferAccepted(event: TransferByPhoneAnalyticsEvent.TransferAccepted) {
        analyticsSender.logEvent(
            eventName = "transfer_accepted",
            eventParams = event.transferAcceptedParams(),
        )
        // Runs after logEvent and hands the raw amount and commission strings to the sender's
        // accepted-transfer hook.
        analyticsSender.onTransferAccepted(event.amount, event.commission)
    }

    private fun sendTransferError(event: TransferByPhoneAnalyticsEvent.TransferError) {
        analyticsSender.logEvent(
            eventName = "transfer_people_error",
            eventParams = event.transferErrorParams(),
        )
    }
}

/**
 * Example: a null searchString with a bank name equal to BeneficiaryBank.UNSPECIFIED.name gives
 * search_string "empty" and bank_beneficiary "any". A bank name still null after modifyIf becomes
 * "" through orEmpty, not "empty".
 */
internal fun bankChosenParams(e: TransferByPhoneAnalyticsEvent.BankChosen) =
    mapOf(
        "search_string" to e.searchString.valueOrEmpty(),
        "bank_beneficiary" to e.beneficiaryBankName
            .modifyIf(e.beneficiaryBankName == BeneficiaryBank.UNSPECIFIED.name) { "any" }
            .orEmpty()
            .lowercase(Locale.getDefault()),
    )

/**
 * errorType falls back to "" through orEmpty, while errorText and the bank name fall back to
 * "empty". So an event with all fields null gives error_type "", error_text "empty" and
 * bank_beneficiary "empty".
 */
internal fun TransferByPhoneAnalyticsEvent.TransferError.transferErrorParams(): Map<String, Any> =
    mapOf(
        "error_type" to errorType.orEmpty(),
        "error_text" to errorText?.lowercase(Locale.getDefault()).valueOrEmpty(),
        "bank_beneficiary" to beneficiaryBankName?.lowercase(Locale.getDefault())
            .valueOrEmpty(),
    )

/**
 * bank_beneficiary_filled is false for a null or blank name. A blank name such as " " is still
 * passed through unchanged as bank_beneficiary, and only null becomes "empty".
 */
internal fun TransferByPhoneAnalyticsEvent.ScreenOpened.screenOpenedParams(): Map<String, Any> =
    mapOf(
        "phone_number_filled" to isPhoneFilled,
        "bank_beneficiary_filled" to !beneficiaryBankName.isNullOrBlank(),
        "bank_beneficiary" to beneficiaryBankName?.lowercase(Locale.getDefault()).valueOrEmpty(),
    )

/**
 * isSendToFriend is checked before isSbp, so when both are true transfer_sub_type is "link", and
 * when neither is true it is "contact".
 */
internal fun TransferByPhoneAnalyticsEvent.TransferAccepted.transferAcceptedParams(): Map<String, Any> =
    mapOf(
        "transfer_main_type" to "transfer_people",
        "transfer_sub_type" to when {
            isSendToFriend -> "link"
            isSbp -> "sbp"
            else -> "contact"
        },
        "transfer_amount" to amount,
        "bank_beneficiary" to beneficiaryBankName
            ?.lowercase(Locale.getDefault())
            .valueOrEmpty(),
        "bank_sender" to BeneficiaryBank.OTKRITIE
            .name
            .lowercase(Locale.getDefault()),
        "bank_commission" to commission,
        "is_template" to isTemplate,
    )

/**
 * Uses the same mapping as transferAcceptedParams without is_template, and passes amount and
 * commission on as the strings received.
 */
internal fun TransferByPhoneAnalyticsEvent.TransferApproved.transferApprovedParams(): Map<String, Any> =
    mapOf(
        "transfer_main_type" to "transfer_people",
        "transfer_sub_type" to when {
            isSendToFriend -> "link"
            isSbp -> "sbp"
            else -> "contact"
        },
        "transfer_amount" to amount,
        "bank_beneficiary" to beneficiaryBankName
            ?.lowercase(Locale.getDefault())
            .valueOrEmpty(),
        "bank_sender" to BeneficiaryBank.OTKRITIE
            .name
            .lowercase(Locale.getDefault()),
        "bank_commission" to commission,
    )

/**
 * Only null is replaced, so an empty string stays "" and does not become "empty".
 */
private fun String?.valueOrEmpty() = this ?: "empty"
