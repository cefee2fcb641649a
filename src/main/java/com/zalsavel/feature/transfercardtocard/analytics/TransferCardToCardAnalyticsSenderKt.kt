/*
 * Flattens an accepted transfer into the parameter map logged as "transfer_accepted". The
 * operation type picks a sub-type code and decides whether each side, sender or beneficiary, uses
 * the own-bank name or the supplied bank name.
 */
package com.zalsavel.feature.transfercardtocard.analytics

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank

import java.util.Locale

@Suppress("ComplexMethod")
internal fun TransferCardToCardAnalyticsEvent.TransferAccepted.buildEventParams(): Map<String, Any> {
    val transferSubType = when (transferType) {
        CardOperationType.EXTERNAL_INTERNAL -> "ext_own"
        CardOperationType.INTERNAL_EXTERNAL -> "own_ext"
        CardOperationType.INTERNAL_INTERNAL -> "own_own"
        CardOperationType.EXTERNAL_EXTERNAL -> "ext_ext"
    }
    // Missing bank names are reported as "empty"
    val senderName = sourceBankName?.lowercase(Locale.getDefault()) ?: "empty"
    val destinationName = destinationBankName?.lowercase(Locale.getDefault()) ?: "empty"
    // The lowercased constant name is used for every internal side.
    val ownerName = BeneficiaryBank.OTKRITIE.name.lowercase(Locale.getDefault())
    // The pair is (sender, beneficiary). For example, INTERNAL_EXTERNAL with a null
    // destinationBankName gives the own name for bank_sender and "empty" for bank_beneficiary.
    val beneficiary = when (transferType) {
        CardOperationType.EXTERNAL_INTERNAL -> senderName to ownerName
        CardOperationType.INTERNAL_EXTERNAL -> ownerName to destinationName
        CardOperationType.INTERNAL_INTERNAL -> ownerName to ownerName
        CardOperationType.EXTERNAL_EXTERNAL -> senderName to destinationName
    }

    return mapOf<String, Any>(
        "transfer_main_type" to "transfer_card",
        "transfer_sub_type" to transferSubType,
        "bank_beneficiary" to beneficiary.second,
        "bank_sender" to beneficiary.first,
        "bank_commission" to commission,
        "transfer_amount" to amount,
        "is_template" to isTemplate
    )
}
