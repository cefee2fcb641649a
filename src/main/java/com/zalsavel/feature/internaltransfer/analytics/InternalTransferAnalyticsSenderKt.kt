/*
 * Builds the parameter map logged with the transfer_accepted event, and the JvmName fixes the
 * facade class name Java callers see.
 */
@file:JvmName("InternalTransferAnalyticsSenderKt")

package com.zalsavel.feature.internaltransfer.analytics

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import java.util.Locale

internal fun buildAnalyticsParams(accepted: InternalTransferAnalyticsEvent.TransferAccepted): Map<String, Any> =
    with(accepted) {
        // An SBP transfer is tagged acc and any other transfer own_own.
        val subType = if (isSbp) "acc" else "own_own"
        val locale = Locale.getDefault()
        // Both bank entries hold the same BeneficiaryBank constant name lowercased with the
        // default locale, so they never differ; the remaining values are copied from the event.
        mapOf(
            "transfer_main_type" to "transfer_my_account",
            "transfer_sub_type" to subType,
            "bank_beneficiary" to BeneficiaryBank.OTKRITIE.name.lowercase(locale),
            "bank_sender" to BeneficiaryBank.OTKRITIE.name.lowercase(locale),
            "bank_commission" to commission,
            "transfer_amount" to amount,
            "is_template" to isTemplate,
            "debit_account" to debitAccount,
            "credit_account" to creditAccount
        )
    }
