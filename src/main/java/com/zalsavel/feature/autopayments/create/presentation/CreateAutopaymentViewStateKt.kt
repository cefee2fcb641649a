@file:JvmName("CreateAutopaymentViewStateKt")

package com.zalsavel.feature.autopayments.create.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import kotlin.collections.emptyList

/**
 * This id must match the "threshold" branch in getCurrentAutopaymentSettings.
 */
internal fun CreateAutopaymentViewState.isThresholdAutopaymentSelected(): Boolean {
    return autopaymentDetails.type.currentOption?.id == "threshold"
}

internal fun CreateAutopaymentViewState.isDebtAutopaymentSelected(): Boolean {
    return autopaymentDetails.type.currentOption?.id == "debt"
}

/**
 * Returns an empty list when no option is selected or when the id is neither "threshold" nor
 * "debt".
 */
internal fun CreateAutopaymentViewState.getCurrentAutopaymentSettings(): List<PaymentSchemeFieldUiEntity.Sendable> {
    return when (autopaymentDetails.type.currentOption?.id) {
        "threshold" -> autopaymentDetails.thresholdSettings.settings
        "debt" -> autopaymentDetails.debtSettings.settings
        else -> emptyList()
    }
}
