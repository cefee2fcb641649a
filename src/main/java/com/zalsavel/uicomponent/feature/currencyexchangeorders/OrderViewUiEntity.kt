/*
 * Holds preformatted text for an order row plus two resource ids, a colour and a drawable, that
 * the views resolve themselves.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class OrderViewUiEntity(
    val id: String,
    val title: String,
    val status: String,
    @ColorRes val statusColorRes: Int,
    val amount: String,
    val rate: String,
    @DrawableRes val imageDrawableRes: Int
)
