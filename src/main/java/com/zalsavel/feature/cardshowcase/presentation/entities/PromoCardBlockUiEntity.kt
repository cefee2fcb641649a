/*
 * Describes each kind of content block a promo card can show as a sealed set of cases, so a `when`
 * over a block can handle every case without an else branch.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

import androidx.annotation.ColorInt

sealed class PromoCardBlockUiEntity {

    data class TariffHeader(val title: String) : PromoCardBlockUiEntity()
    data class Icons(val icons: List<IconUiEntity>, val hasBottomSeparator: Boolean) :
        PromoCardBlockUiEntity()

    data class BulletedList(
        val title: String?,
        val footerTitle: String?,
        @ColorInt val backgroundColor: Int,
        @ColorInt val textColor: Int,
        val listIconUrl: String?,
        val items: List<BulletedItemUiEntity>,
        val hasBottomSeparator: Boolean
    ) : PromoCardBlockUiEntity()

    data class UrlPanel(val title: String) : PromoCardBlockUiEntity()
}
