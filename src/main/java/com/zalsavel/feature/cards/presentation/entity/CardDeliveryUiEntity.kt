/*
 * Holds a card delivery's title, info text and optional single-item id.
 */
package com.zalsavel.feature.cards.presentation.entity

data class CardDeliveryUiEntity(
    val title: String,
    val info: String,
    val singleItemId: String?
)
