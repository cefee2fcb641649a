/*
 * Screen state for the list; the view model replaces it via copy.
 */
package com.zalsavel.feature.carddelivery.list.presentation

import com.zalsavel.feature.carddelivery.list.presentation.entity.CardDeliveryInfoItemUiEntity

data class CardDeliveryListViewState(
    val cardDeliveryInfo: List<CardDeliveryInfoItemUiEntity>
)
