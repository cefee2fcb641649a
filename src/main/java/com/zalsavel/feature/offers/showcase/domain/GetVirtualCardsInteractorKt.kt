/*
 * Keeps only cards whose code equals cardTariff and whose availableProducts include a map holding
 * offerId as a value; an empty input gives an empty list.
 */
@file:JvmName("GetVirtualCardsInteractorKt")

package com.zalsavel.feature.offers.showcase.domain

import com.zalsavel.entity.showcase.AvailableCard

fun filterCards(
    offerId: String,
    cardTariff: String,
    list: List<AvailableCard>
): List<AvailableCard> {
    return list.filter { card ->
        card.availableProducts.any { it.containsValue(offerId) } && card.code == cardTariff
    }
}
