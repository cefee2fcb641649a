/*
 * Input for InvoiceAmountView, holding an amount and an optional discount text. The style defaults
 * to Default, which shows no error.
 */
package com.zalsavel.uicomponent.feature.payment.invoice.amount

import com.zalsavel.domain.entity.money.Money

data class InvoiceAmountViewState(
    val amount: Money,
    val discountText: String?,
    val style: Style = Style.Default
) {

    sealed class Style {
        object Default : Style()

        data class Error(val message: String? = null) : Style()
    }
}
