/*
 * Wraps one nullable card delivery entry for display.
 */
package com.zalsavel.feature.cards.presentation.entity

data class CardDeliveryInfoUiEntity(
    val delivery: CardDeliveryUiEntity?
)
