/*
 * Turns an accepted-transfer event into the flat key/value map that
 * RequisitesTransferAnalyticsSender logs under its accepted event name. Keys and fixed values are
 * private string constants. The extension reads the event's flags and strings and fills seven
 * entries.
 */
package com.zalsavel.feature.transfers.requisitestransfer.analytics

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import java.util.Locale

private const val BENEFICIARY_BANK_KEY = "bank_beneficiary"

private const val SENDER_BANK_KEY = "bank_sender"

private const val COMMISSION_KEY = "bank_commission"

private const val TRANSFER_MAIN_TYPE_KEY = "transfer_main_type"

private const val TRANSFER_SUB_TYPE_KEY = "transfer_sub_type"

private const val IS_TEMPLATE_KEY = "is_template"

private const val AMOUNT_KEY = "transfer_amount"

private const val TRANSFER_MAIN_TYPE_VALUE = "transfer_legal_body"

private const val TRANSFER_SUB_TYPE_INDIVIDUAL = "transfer_individual"

private const val TRANSFER_SUB_TYPE_BUDGET = "transfer_budget"

private const val TRANSFER_SUB_TYPE_LEGAL_BODY = "transfer_legal_body"

internal fun RequisitesTransferAnalyticsEvent.TransferAccepted.buildAnalyticsParams(): Map<String, Any> {
    // isIndividual is checked before isBudget, so an event with both set to true is reported as
    // individual. With both set to false, it falls back to the legal-body subtype.
    val transferType = when {
        isIndividual -> TRANSFER_SUB_TYPE_INDIVIDUAL
        isBudget -> TRANSFER_SUB_TYPE_BUDGET
        else -> TRANSFER_SUB_TYPE_LEGAL_BODY
    }
    // A null bank name becomes the literal placeholder from orEmptyValue, so the key is never
    // missing. A present name is lowercased with the default locale.
    val beneficiaryBankName = beneficiaryBankName
        ?.lowercase(Locale.getDefault())
        .orEmptyValue()
    // The sender bank is always the same enum constant's name, lowercased, whatever the event
    // holds.
    val senderBankName = BeneficiaryBank.OTKRITIE
        .name
        .lowercase(Locale.getDefault())

    return mapOf(
        TRANSFER_MAIN_TYPE_KEY to TRANSFER_MAIN_TYPE_VALUE,
        TRANSFER_SUB_TYPE_KEY to transferType,
        BENEFICIARY_BANK_KEY to beneficiaryBankName,
        SENDER_BANK_KEY to senderBankName,
        COMMISSION_KEY to this.commission,
        AMOUNT_KEY to this.amount,
        IS_TEMPLATE_KEY to isTemplate
    )
}

// Missing values are reported as "empty"
private fun String?.orEmptyValue(): String = this ?: "empty"
