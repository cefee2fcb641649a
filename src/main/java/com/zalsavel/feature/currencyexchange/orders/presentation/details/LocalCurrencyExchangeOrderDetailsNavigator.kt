/*
 * Navigates from the order details to the edit-order screen, passing the order's fields as plain
 * values.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details

interface LocalCurrencyExchangeOrderDetailsNavigator {

    fun pushEditOrderScreen(
        orderId: String,
        sourceId: String,
        destinationId: String,
        desiredRate: String,
        money: Long
    )
}
