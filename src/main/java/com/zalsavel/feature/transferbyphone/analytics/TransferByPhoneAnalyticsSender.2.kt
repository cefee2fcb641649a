package com.zalsavel.feature.transferbyphone.analytics

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.library.extensions.modifyIf

import java.util.Locale

/**
 * UNSPECIFIED is reported as "any". A null name becomes "" through orEmpty() here, unlike other
 * params, where null becomes "empty".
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
 * error_type uses orEmpty(), so a null type is sent as "", while null text or bank is sent as
 * "empty".
 */
internal fun TransferByPhoneAnalyticsEvent.TransferError.transferErrorParams(): Map<String, Any?> =
    mapOf(
        "error_type" to errorType.orEmpty(),
        "error_text" to errorText?.lowercase(Locale.getDefault()).valueOrEmpty(),
        "bank_beneficiary" to beneficiaryBankName?.lowercase(Locale.getDefault())
            .valueOrEmpty(),
    )

internal fun TransferByPhoneAnalyticsEvent.ScreenOpened.screenOpenedParams(): Map<String, Any> =
    mapOf(
        "phone_number_filled" to isPhoneFilled,
        "bank_beneficiary_filled" to !beneficiaryBankName.isNullOrBlank(),
        "bank_beneficiary" to beneficiaryBankName?.lowercase(Locale.getDefault()).valueOrEmpty(),
    )

internal fun TransferByPhoneAnalyticsEvent.TransferAccepted.transferAcceptedParams(): Map<String, Any?> =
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

internal fun TransferByPhoneAnalyticsEvent.TransferApproved.transferApprovedParams(): Map<String, Any?> =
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
 * Maps null to the literal "empty", so a dashboard can tell a missing value from a blank one.
 */
private fun String?.valueOrEmpty() = this ?: "empty"
