/*
 * Per-slide UI data; bankProductId keys click lookups and Epoxy ids, and expiryMessage may be
 * null.
 */
package com.zalsavel.feature.cardexpiry.presentation.entity

data class CardExpiryItemUiEntity(
    val bankProductId: String,
    val isReissueAvailableInApp: Boolean,
    val title: String,
    val expiryMessage: String?
)
