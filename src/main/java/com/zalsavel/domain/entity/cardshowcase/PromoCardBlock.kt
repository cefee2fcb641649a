/*
 * Closed set of promo card blocks: icon rows, bulleted lists and titled URL panels, so an
 * exhaustive when over them needs no else branch.
 */
package com.zalsavel.domain.entity.cardshowcase

sealed class PromoCardBlock {

    data class Icons(
        val icons: List<Icon>,
        val hasBottomSeparator: Boolean
    ) : PromoCardBlock()

    /**
     * Colors and the icon URL are plain nullable strings, unvalidated here.
     */
    data class BulletedList(
        val title: String?,
        val backgroundColor: String?,
        val textColor: String?,
        val listIconUrl: String?,
        val footerTitle: String?,
        val items: List<BulletedItem>,
        val hasBottomSeparator: Boolean
    ) : PromoCardBlock()

    data class UrlPanel(
        val title: String
    ) : PromoCardBlock()
}
