/*
 * Derives values from the edit state and decides whether two detail snapshots differ in substance.
 * areEquivalentDetails compares details with equals. For Threshold and Debt settings, it first
 * gives every Sendable field on both sides the Default style, so a difference in style alone does
 * not count as an edit. Any other settings type is compared as it is, with no reset.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.feature.autopayments.edit.presentation.model.EditAutopaymentDetailsUi
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity

/**
 * Only Threshold and Debt settings expose a field list; any other settings type yields an empty
 * list.
 */
internal val EditAutopaymentViewState.nonRegularAutopaymentSettings: List<PaymentSchemeFieldUiEntity.Sendable>
    get() = when (val settings = editDetails.settings) {
        is AutopaymentSettingsUi.Threshold -> settings.settings
        is AutopaymentSettingsUi.Debt -> settings.settings
        else -> emptyList()
    }

// Compares details while ignoring the display style of the settings fields.
internal fun areEquivalentDetails(
    leftDetails: EditAutopaymentDetailsUi,
    rightDetails: EditAutopaymentDetailsUi,
) = when (val left = leftDetails.settings) {
    is AutopaymentSettingsUi.Threshold -> {
        // If the right side holds another settings type, the safe cast gives null and the result
        // is false, so switching the settings type always counts as a change.
        val right = rightDetails.settings as? AutopaymentSettingsUi.Threshold

        right?.let {
            // For example, if only the style of one edited Threshold field changed, both copies
            // end up with Default styles and equals returns true, so stateChanged stays false.
            leftDetails
                .copy(settings = left.resetThresholdFieldParams())
                .equals(rightDetails.copy(settings = it.resetThresholdFieldParams()))
        } ?: false
    }
    is AutopaymentSettingsUi.Debt -> {
        val right = rightDetails.settings as? AutopaymentSettingsUi.Debt

        right?.let {
            leftDetails
                .copy(settings = left.resetDebtFieldParams())
                .equals(rightDetails.copy(settings = it.resetDebtFieldParams()))
        } ?: false
    }
    else -> leftDetails.equals(rightDetails)
}

/**
 * Builds a copy whose fields all carry the Default style; the receiver itself is not modified.
 */
private fun AutopaymentSettingsUi.Threshold.resetThresholdFieldParams() = copy(
    settings = settings.map { it.resetFieldStyle() }
)

private fun AutopaymentSettingsUi.Debt.resetDebtFieldParams() = copy(
    settings = settings.map { it.resetFieldStyle() }
)

// Returns the same field with its style set back to the default one.
private fun PaymentSchemeFieldUiEntity.Sendable.resetFieldStyle(): PaymentSchemeFieldUiEntity.Sendable =
    when (this) {
        is PaymentSchemeFieldUiEntity.Sendable.Amount.Common -> {
            // Each branch performs the same reset through its own subtype's copy. Because this
            // when is an expression with a declared return type, it must cover every case, so a
            // new Sendable subtype fails to compile until it gets a branch here.
            copy(params = params.copy(style = PaymentSchemeFieldParamsUiEntity.Style.Default))
        }
        is PaymentSchemeFieldUiEntity.Sendable.Amount.Invoice -> {
            copy(params = params.copy(style = PaymentSchemeFieldParamsUiEntity.Style.Default))
        }
        is PaymentSchemeFieldUiEntity.Sendable.PaymentProvider -> {
            copy(params = params.copy(style = PaymentSchemeFieldParamsUiEntity.Style.Default))
        }
        is PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator -> {
            copy(params = params.copy(style = PaymentSchemeFieldParamsUiEntity.Style.Default))
        }
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> {
            copy(params = params.copy(style = PaymentSchemeFieldParamsUiEntity.Style.Default))
        }
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> {
            copy(params = params.copy(style = PaymentSchemeFieldParamsUiEntity.Style.Default))
        }
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> {
            copy(params = params.copy(style = PaymentSchemeFieldParamsUiEntity.Style.Default))
        }
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> {
            copy(params = params.copy(style = PaymentSchemeFieldParamsUiEntity.Style.Default))
        }
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> {
            copy(params = params.copy(style = PaymentSchemeFieldParamsUiEntity.Style.Default))
        }
    }
