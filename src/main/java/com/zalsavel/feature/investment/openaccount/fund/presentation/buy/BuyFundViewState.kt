/*
 * Holds one immutable snapshot of the fund purchase screen as design-kit view states plus three
 * Boolean flags; as a data class it is changed one field at a time through copy().
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy

import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.design.kit.components.textfield.TextFieldViewState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Only bankProducts, showTip and showError have defaults (null, true and false), so every other
 * field, including downloadFileInProgress, must be passed when the state is built.
 */
data class BuyFundViewState(
    val fundInfoViewState: TitleDescriptionViewState,
    val moneyInput: InputSumViewState,
    val moneyInputCaption: CaptionViewState,
    val bankProducts: List<BankProduct>? = null,
    val showTip: Boolean = true,
    val source: ProductPickerViewState,
    val controlState: TitleDescriptionViewState,
    val buttonState: ActionButtonViewState,
    val agreementConfirmationState: CheckboxRadioViewState,
    val showError: Boolean = false,
    val downloadFileInProgress: Boolean,
    val notificationDoc: TextFieldViewState
)
