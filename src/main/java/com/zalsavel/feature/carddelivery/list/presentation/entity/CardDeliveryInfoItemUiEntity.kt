/*
 * One list row: an id passed to editing, plus preformatted display texts.
 */
package com.zalsavel.feature.carddelivery.list.presentation.entity

data class CardDeliveryInfoItemUiEntity(
    val id: String,
    val title: String,
    val info: String
)
