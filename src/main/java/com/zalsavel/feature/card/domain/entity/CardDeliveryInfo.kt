/*
 * Groups delivery items under an optional title; the list may be empty.
 */
package com.zalsavel.feature.card.domain.entity

data class CardDeliveryInfo(
    val title: String?,
    val deliveries: List<CardDeliveryInfoItem>
)
