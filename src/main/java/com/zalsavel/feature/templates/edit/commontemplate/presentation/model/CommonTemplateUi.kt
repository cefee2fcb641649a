/*
 * Models the editable template as a set of input view states: name, amount, extra text fields, and
 * an optional source, destination and payment provider.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation.model

import com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

data class CommonTemplateUi(
    val name: TextInputViewState,
    val source: ProductUi?,
    val destination: ProductUi?,
    val paymentProvider: PaymentProviderViewState?,
    val amount: AmountInputViewState,
    val fields: List<TextInputViewState>
) {
    /**
     * Each product slot is either a picker item or a text input, so a `when` on it must handle
     * both cases.
     */
    sealed class ProductUi {
        data class Content(val state: ProductPickerItemViewState) : ProductUi()
        data class Undefined(val state: TextInputViewState) : ProductUi()
    }
}
