/*
 * Holds what a card-number view shows: a required Style, a PAN that defaults to empty, and an
 * optional logo URL, drawable, colours and bank name.
 */
package com.zalsavel.uicomponent.feature.transfer.cardnumber

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class CardNumberViewState(
    val style: Style,
    val pan: String = "",
    val bankLogoUrl: String? = null,
    @DrawableRes val paymentSystemIcon: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    @ColorInt val textColor: Int? = null,
    val bankName: String? = null,
) {
    /**
     * Only Locked carries data, its isEditable flag; Error and Default are single objects.
     */
    sealed class Style {
        data class Locked(val isEditable: Boolean) : Style()
        object Error : Style()
        object Default : Style()
    }
}
