/*
 * Immutable screen state holding only the confirmed order number.
 */
package com.zalsavel.feature.cardorderconfirmed.presentation

data class CardOrderConfirmedViewState(
    val orderNumber: String
)
