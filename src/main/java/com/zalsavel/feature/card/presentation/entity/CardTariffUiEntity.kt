/*
 * Carries a card's optional tariff name and URL, plus its loyalty description lines.
 */
package com.zalsavel.feature.card.presentation.entity

data class CardTariffUiEntity(
    val name: String?,
    val url: String?,
    val loyaltyDescription: List<String>,
)
