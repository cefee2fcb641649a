/*
 * Holds one immutable snapshot of the calculator screen. It pairs component states for the amount
 * input, the source picker, the action button and the text field with screen-level values.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator

import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.design.kit.components.textfield.TextFieldViewState
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.entity.UkCalculatorMoreInfo
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view.SelectedUkProductInfoViewState
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * As a data class it is updated through copy. Nullable info, period and calculatorMoreInfo let
 * those parts be absent. showModalProgress defaults to false.
 */
data class OpenUkCalculatorViewState(
    val initialAmount: InputSumViewState,
    val source: ProductPickerViewState,
    val info: SelectedUkProductInfoViewState?,
    val period: String?,
    val isEnoughMoney: Boolean,
    val calculatorMoreInfo: UkCalculatorMoreInfo?,
    val actionButtonViewState: ActionButtonViewState,
    val showModalProgress: Boolean = false,
    val notificationDoc: TextFieldViewState
)
