/*
 * Models a product slot in the autopayment UI as either a chosen product with picker state or an
 * undefined one shown as text input.
 */
package com.zalsavel.feature.autopayments.common.presentation.model

import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

public sealed class AutopaymentProductUi {

    public data class Item(public val state: ProductPickerItemViewState) : com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi()

    public data class Undefined(public val state: TextInputViewState) : com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi()
}
