/*
 * Navigation contract for opening an order's details screen by its id.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

interface LocalCurrencyExchangeFinishedOrdersNavigator {

    fun pushCurrencyExchangeOrderDetailsScreen(id: String)
}
