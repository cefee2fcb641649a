/*
 * Converts the style of a payment scheme field into the style type of each UI component: amount
 * input, checkbox, dropdown, invoice amount, phone-and-operator and text input. Each function is
 * an exhaustive when over the same five Style cases with no else branch, so adding a Style case
 * means updating all six. Components with fewer states fold Correct and Loading into their default
 * look. The Error case passes its message along wherever the target style takes one.
 */
package com.zalsavel.feature.payments.scheme.presentation.mapper

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.feature.payment.invoice.amount.InvoiceAmountViewState
import com.zalsavel.uicomponent.feature.payment.phoneoperator.PhoneAndOperatorViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Correct keeps its own CORRECT state, but Loading shows as DEFAULT, so an amount input never
 * shows progress. Error maps to ERROR without its message.
 */
fun PaymentSchemeFieldParamsUiEntity.Style.toAmountInputStyle(): AmountInputViewState.Style = when (this) {
    is PaymentSchemeFieldParamsUiEntity.Style.Locked -> AmountInputViewState.Style.LOCKED
    is PaymentSchemeFieldParamsUiEntity.Style.Default -> AmountInputViewState.Style.DEFAULT
    is PaymentSchemeFieldParamsUiEntity.Style.Correct -> AmountInputViewState.Style.CORRECT
    is PaymentSchemeFieldParamsUiEntity.Style.Loading -> AmountInputViewState.Style.DEFAULT
    is PaymentSchemeFieldParamsUiEntity.Style.Error -> AmountInputViewState.Style.ERROR
}

/**
 * Correct and Loading both become Default, so a checkbox shows neither success nor progress. Only
 * Error carries its message across.
 */
fun PaymentSchemeFieldParamsUiEntity.Style.toCheckboxStyle(): CheckboxViewState.Style = when (this) {
    is PaymentSchemeFieldParamsUiEntity.Style.Locked -> CheckboxViewState.Style.Locked
    is PaymentSchemeFieldParamsUiEntity.Style.Default -> CheckboxViewState.Style.Default
    is PaymentSchemeFieldParamsUiEntity.Style.Correct -> CheckboxViewState.Style.Default
    is PaymentSchemeFieldParamsUiEntity.Style.Loading -> CheckboxViewState.Style.Default
    is PaymentSchemeFieldParamsUiEntity.Style.Error -> CheckboxViewState.Style.Error(this.message)
}

/**
 * The expanded flag reaches only the branches that yield Default, namely Default, Correct and
 * Loading. For Locked and Error the flag is ignored, so those styles never open the dropdown
 * whatever value is passed.
 */
fun PaymentSchemeFieldParamsUiEntity.Style.toDropdownStyle(expanded: Boolean): DropdownViewState.Style = when (this) {
    is PaymentSchemeFieldParamsUiEntity.Style.Locked -> DropdownViewState.Style.Locked
    is PaymentSchemeFieldParamsUiEntity.Style.Default -> DropdownViewState.Style.Default(expanded)
    is PaymentSchemeFieldParamsUiEntity.Style.Correct -> DropdownViewState.Style.Default(expanded)
    is PaymentSchemeFieldParamsUiEntity.Style.Loading -> DropdownViewState.Style.Default(expanded)
    is PaymentSchemeFieldParamsUiEntity.Style.Error -> DropdownViewState.Style.Error(this.message)
}

/**
 * Locked becomes an Error style built from the locked style's warningMessage, so a locked invoice
 * amount looks like an error that shows that warning. The Error case uses its message instead, and
 * Correct and Loading fall back to Default.
 */
fun PaymentSchemeFieldParamsUiEntity.Style.toInvoiceAmountStyle(): InvoiceAmountViewState.Style = when (this) {
    is PaymentSchemeFieldParamsUiEntity.Style.Locked -> InvoiceAmountViewState.Style.Error(
        this.warningMessage
    )

    is PaymentSchemeFieldParamsUiEntity.Style.Default -> InvoiceAmountViewState.Style.Default
    is PaymentSchemeFieldParamsUiEntity.Style.Correct -> InvoiceAmountViewState.Style.Default
    is PaymentSchemeFieldParamsUiEntity.Style.Loading -> InvoiceAmountViewState.Style.Default
    is PaymentSchemeFieldParamsUiEntity.Style.Error -> InvoiceAmountViewState.Style.Error(this.message)
}

/**
 * Locked maps to Loading, so a locked phone field looks the same as one still loading. Correct and
 * Error keep their own states.
 */
fun PaymentSchemeFieldParamsUiEntity.Style.toPhoneAndOperatorStyle(): PhoneAndOperatorViewState.Style = when (this) {
    is PaymentSchemeFieldParamsUiEntity.Style.Locked -> PhoneAndOperatorViewState.Style.Loading
    is PaymentSchemeFieldParamsUiEntity.Style.Default -> PhoneAndOperatorViewState.Style.Default
    is PaymentSchemeFieldParamsUiEntity.Style.Correct -> PhoneAndOperatorViewState.Style.Correct
    is PaymentSchemeFieldParamsUiEntity.Style.Loading -> PhoneAndOperatorViewState.Style.Loading
    is PaymentSchemeFieldParamsUiEntity.Style.Error -> PhoneAndOperatorViewState.Style.Error(this.message)
}

/**
 * Every case has a direct counterpart here, including Correct and Loading. Locked is constructed
 * without arguments on each call.
 */
fun PaymentSchemeFieldParamsUiEntity.Style.toTextInputStyle(): TextInputStyle = when (this) {
    is PaymentSchemeFieldParamsUiEntity.Style.Locked -> TextInputStyle.Locked()
    is PaymentSchemeFieldParamsUiEntity.Style.Default -> TextInputStyle.Default
    is PaymentSchemeFieldParamsUiEntity.Style.Correct -> TextInputStyle.Correct
    is PaymentSchemeFieldParamsUiEntity.Style.Loading -> TextInputStyle.Loading
    is PaymentSchemeFieldParamsUiEntity.Style.Error -> TextInputStyle.Error(this.message)
}
