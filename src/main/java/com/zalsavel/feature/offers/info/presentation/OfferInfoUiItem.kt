/*
 * Defines the three row kinds of the offer info list: titles and icon rows hold resource ids,
 * while the footer holds text that is already resolved.
 */
package com.zalsavel.feature.offers.info.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class OfferInfoUiItem {
    data class Title(@StringRes val text: Int) : OfferInfoUiItem()
    data class Info(
        @StringRes val title: Int,
        @StringRes val subTitle: Int?,
        @DrawableRes val icon: Int
    ) : OfferInfoUiItem()

    data class Footer(val text: String) : OfferInfoUiItem()
}
