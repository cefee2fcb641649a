/*
 * Derives selections from the screen state by the id of the chosen type option: the threshold and
 * debt ids flag their kinds, and getCurrentAutopaymentSettings returns the matching field list.
 */
@file:JvmName("CreateAutopaymentViewStateKt")

package com.zalsavel.feature.autopayments.create.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import kotlin.collections.emptyList

internal val CreateAutopaymentViewState.isThresholdAutopaymentSelected: Boolean get() {
    return autopaymentDetails.type.currentOption?.id == "threshold"
}

internal val CreateAutopaymentViewState.isDebtAutopaymentSelected: Boolean get() {
    return autopaymentDetails.type.currentOption?.id == "debt"
}

/**
 * Any other id, or no selected option, yields an empty list.
 */
internal fun getCurrentAutopaymentSettings(state: CreateAutopaymentViewState): List<PaymentSchemeFieldUiEntity.Sendable> {
    return when (state.autopaymentDetails.type.currentOption?.id) {
        "threshold" -> state.autopaymentDetails.thresholdSettings.settings
        "debt" -> state.autopaymentDetails.debtSettings.settings
        else -> emptyList()
    }
}
