/*
 * Screen state holding passive offers and investment offers as separate lists.
 */
package com.zalsavel.feature.productoffer.presentation.entity

data class OfferUiEntity(
    val passiveOffers : List<PassiveOfferUiEntity>,
    val investments : List<InvestmentOfferUiEntity>,
)
