/*
 * Pairs each supported currency with an active and an inactive drawable, so that a currency
 * switcher can draw the selected currency apart from the others.
 */
package com.zalsavel.feature.closedeposit.presentation.overview.entity

import androidx.annotation.DrawableRes
import com.zalsavel.feature.closedeposit.R

/**
 * Both values are drawable resource IDs from this module's R class.
 */
enum class CurrencyIconSetUiEntity(
    @DrawableRes val activeIconRes: Int,
    @DrawableRes val inactiveIconRes: Int
) {
    RUR(
        R.drawable.icon_currency_ruble_active_brand_blue_32dp,
        R.drawable.icon_currency_ruble_inactive_brand_blue_32dp
    ),
    USD(
        R.drawable.icon_currency_dollar_active_brand_blue_32dp,
        R.drawable.icon_currency_dollar_inactive_brand_blue_32dp
    ),
    EUR(
        R.drawable.icon_currency_euro_active_brand_blue_32dp,
        R.drawable.icon_currency_euro_inactive_brand_blue_32dp
    )
}
