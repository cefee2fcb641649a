/*
 * Holds the immutable screen state for opening a metal account: loading status, the metal list and
 * selected metal, the paired metal and money inputs, the payment source picker and the action
 * button. Changes are made by copying it, as the extensions in StateExtensions do when they
 * recompute whether the button is enabled.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.showcase

import androidx.annotation.AttrRes
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openmetalaccounts.R
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalDetailsWithRate
import com.zalsavel.feature.openmetalaccounts.presentation.view.ShowCaseViewState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Only actionButtonViewState has no default, so every instance must be given a button state; every
 * other field starts empty, unfocused or in Loading.
 */
data class MetalShowCaseViewState(
    val lcenState: LcenState<Unit> = LcenState.Loading,
    val metalDetailsList: List<MetalDetailsWithRate> = emptyList(),
    val currentMetalDetails: MetalDetailsWithRate? = null,
    val showCaseState: ShowCaseViewState? = null,
    @AttrRes val toolbarColorAttrRes: Int = R.attr.color_bg_primary,
    val metalInputAmountViewState: InputSumViewState? = null,
    val exchangeRateViewState: CaptionViewState? = null,
    val moneyInputAmountViewState: InputSumViewState? = null,
    val productPickerState: ProductPickerViewState? = null,
    val bankProducts: List<BankProduct>? = null,
    val actionButtonViewState: ActionButtonViewState,
    val metalInputFocused: Boolean = false,
    val moneyInputFocused: Boolean = false,
    val isMetalInputInAction: Boolean = false
) {
    enum class InputType {
        METAL, MONEY
    }
}
