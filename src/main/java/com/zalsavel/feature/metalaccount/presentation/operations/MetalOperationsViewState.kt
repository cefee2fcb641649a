/*
 * Immutable screen state for exchanging between a metal account and money products: the account's
 * loading state, product lists and pickers for each side, both amount inputs with focus flags, buy
 * and sell rates, captions, the action button and loading flags.
 */
package com.zalsavel.feature.metalaccount.presentation.operations

import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.metalaccount.presentation.view.MetalViewState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Pickers, captions and every flag default to null or false, so a caller must supply only the
 * account state and view, both product lists, both amounts, both rates and the button.
 */
internal data class MetalOperationsViewState(
    val metalAccountState: LcenState<MetalAccount>,
    val metalAccountView: MetalViewState?,
    val moneyProducts: List<BankProduct>,
    val metalProducts: List<BankProduct>,
    val metalProductPicker: ProductPickerViewState? = null,
    val moneyProductPicker: ProductPickerViewState? = null,
    val exchangeRateViewState: CaptionViewState? = null,
    val moneyTipViewState: CaptionViewState? = null,
    val metalAmount: InputSumViewState,
    val moneyAmount: InputSumViewState,
    val metalInputFocused: Boolean = false,
    val moneyInputFocused: Boolean = false,
    val isMetalInputInAction: Boolean = false,
    val currentMetalBuyRate: Double,
    val currentMetalSellRate: Double,
    val buttonState: ActionButtonViewState,
    val showLoading: Boolean = false,
    val isMoneyTipVisible: Boolean = false
) {

    enum class InputType {
        METAL,
        MONEY
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy parameters but
     * recomputed on every copy; with no account content it falls back to 0.
     */
    val precision: Int = metalAccountState.asContentOrNull()?.precision ?: 0
}
