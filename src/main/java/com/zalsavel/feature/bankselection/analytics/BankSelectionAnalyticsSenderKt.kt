/*
 * Builds the parameter map sent with the bank-chosen analytics event.
 */
package com.zalsavel.feature.bankselection.analytics

import com.zalsavel.feature.bankselection.analytics.BankSelectionAnalyticsEvent.BankChosen
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.library.extensions.modifyIf
import java.util.Locale

/**
 * An unspecified bank is reported as "any", and a null name becomes an empty string; the result is
 * lowercased with the default locale.
 */
internal fun BankChosen.buildAnalyticsParams(): Map<String, Any> = mapOf(
    "search_string" to searchString.orEmptyLabel(),
    "bank_beneficiary" to beneficiaryBankName
        .modifyIf(beneficiaryBankName == BeneficiaryBank.UNSPECIFIED.name) { "any" }
        .orEmpty()
        .lowercase(Locale.getDefault())
)

/**
 * Null search text is sent as the literal label "empty".
 */
private fun String?.orEmptyLabel() = this ?: "empty"
