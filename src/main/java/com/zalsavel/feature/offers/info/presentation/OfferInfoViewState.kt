/*
 * Holds the ordered rows that the offer info screen displays.
 */
package com.zalsavel.feature.offers.info.presentation

data class OfferInfoViewState(
    val items: List<OfferInfoUiItem>
)
