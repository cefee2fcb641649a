/*
 * Holds the display data for one metal showcase item: its texts, an icon drawable, a background
 * theme attribute and the metal code.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.view

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

data class ShowCaseViewUiEntity(
    val name: String,
    val description: String,
    @DrawableRes val iconRes: Int,
    @AttrRes val backgroundAttrRes: Int,
    val currencyRateDescription: String,
    val metalCode: String
)
