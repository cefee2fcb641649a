/*
 * Immutable data that a ProductSelectView renders. Only style is required, and the text and icon
 * fields are read only when style is Default.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation.product

import androidx.annotation.DrawableRes

data class ProductSelectViewState(
    val accountNumber: String = "",
    val title: String = "",
    val suffix: String = "",
    val money: String = "",
    @DrawableRes val productIconResId: Int = 0,
    @DrawableRes val leadingIconResId: Int = 0,
    @DrawableRes val trailingIconResId: Int = 0,
    val style: Style
) {
    sealed class Style {
        object Loading : Style()
        object Default : Style()
        /**
         * Carries its own error texts, separate from the title field above.
         */
        data class Error(val title: String, val message: String) : Style()
    }
}
