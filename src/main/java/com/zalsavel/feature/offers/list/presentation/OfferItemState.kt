/*
 * Holds the display data for one offer card: its nullable texts and amount, icon and background
 * resources, action flags, and a type.
 */
package com.zalsavel.feature.offers.list.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.money.Money

data class OfferItemState(
    val id: String,
    val title: String?,
    val amount: Money?,
    val description: String?,
    val actionName: String?,
    val type: Type = Type.OFFER,
    val messageButton: String?,
    val hasActionButton: Boolean,
    val toAmount: Boolean = false,
    @DrawableRes val iconRes: Int,
    val needMoreDetails: Boolean = false,
    val bottomActionName: String? = null,
    val bottomDeclineName: String? = null,
    @ColorRes val backgroundColorRes: Int,
) {

    /**
     * Sets the card's kind, which is OFFER unless given. It separates plain offers from
     * restructuring and refinance cards.
     */
    enum class Type {
        OFFER,
        RESTRUCTURING,
        REFINANCE
    }
}
