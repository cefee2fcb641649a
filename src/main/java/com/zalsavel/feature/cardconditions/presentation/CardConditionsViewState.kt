/*
 * Screen state for card conditions; tariff is null until loaded.
 */
package com.zalsavel.feature.cardconditions.presentation

import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity

data class CardConditionsViewState(
    val tariff: PromoCardTariffUiEntity?
)
