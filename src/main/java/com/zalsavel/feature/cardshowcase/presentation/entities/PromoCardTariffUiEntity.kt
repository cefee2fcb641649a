/*
 * Holds the display data for one card tariff: its texts, image links and colors, plus its list of
 * content blocks.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

data class PromoCardTariffUiEntity(
    val code: String,
    val title: String,
    val infoUrl: String,
    val subtitle: String,
    val cardImageUrl: String,
    val backgroundImageUrl: String?,
    val backgroundColor: Int,
    val textColor: Int,
    val tariffText: String?,
    val cardConditions: CardConditionsUiEntity?,
    val blocks: List<PromoCardBlockUiEntity>
)
