/*
 * Builds the fixed-key parameter map logged for an accepted transfer.
 */
@file:JvmName("WorldwideTransferAnalyticsSenderKt")

package com.zalsavel.feature.worldwidetransfer.analytics

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import java.util.Locale

internal fun WorldwideTransferAnalyticsEvent.TransferAccepted.buildAnalyticsParams(): Map<String, Any> {
    return mapOf(
        "transfer_main_type" to "western_union",
        "transfer_sub_type" to "western_union",
        "bank_beneficiary" to "empty",
        "bank_sender" to BeneficiaryBank.OTKRITIE.name.lowercase(Locale.getDefault()),
        "bank_commission" to commission,
        "transfer_amount" to amount,
        "is_template" to isTemplate,
        "country_destination" to destinationCountry?.lowercase(Locale.getDefault()).orEmpty()
    )
}
