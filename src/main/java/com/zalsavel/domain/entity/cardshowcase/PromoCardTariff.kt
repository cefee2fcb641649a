/*
 * Holds display data for one promo card tariff: texts, image URLs, optional background, colors and
 * conditions, plus a list of content blocks.
 */
package com.zalsavel.domain.entity.cardshowcase

data class PromoCardTariff(
    val code: String,
    val title: String,
    val infoUrl: String,
    val subtitle: String,
    val cardImageUrl: String,
    val backgroundImageUrl: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val tariffText: String?,
    val cardConditions: CardConditions?,
    val blocks: List<PromoCardBlock>
)
