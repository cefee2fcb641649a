/*
 * Holds the identifiers, desired rate and amount of one currency exchange order as screen state.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details.entity

data class CurrencyExchangeOrderState(
    val orderId: String,
    val sourceId: String,
    val destinationId: String,
    val desiredRate: Double,
    val amount: Long
)
