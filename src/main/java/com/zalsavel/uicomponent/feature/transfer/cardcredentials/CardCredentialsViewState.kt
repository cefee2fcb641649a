/*
 * Holds the immutable display state of a card-credentials input: card number, CVC and date text
 * inputs that start empty, optional bank branding (logo URL, name, colours, payment-system
 * drawable) where null means absent, and a Style picking default, locked or error presentation.
 */
package com.zalsavel.uicomponent.feature.transfer.cardcredentials

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.zalsavel.uicomponent.input.TextInputViewState

data class CardCredentialsViewState(
    val style: Style,
    val cardNumber: TextInputViewState = TextInputViewState(""),
    val cvc: TextInputViewState = TextInputViewState(""),
    val date: TextInputViewState = TextInputViewState(""),
    val bankLogoUrl: String? = null,
    @param:DrawableRes val paymentSystemIcon: Int? = null,
    @param:ColorInt val backgroundColor: Int? = null,
    @param:ColorInt val textColor: Int? = null,
    val bankName: String? = null,
) {
    sealed class Style {
        object Default : Style()
        /**
         * Locked carries whether editing is still allowed; Error's message defaults to null.
         */
        data class Locked(val isEditable: Boolean) : Style()
        data class Error(val message: String? = null) : Style()
    }
}
