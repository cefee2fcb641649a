/*
 * Navigation contract the view model uses to open the orders screen.
 */
package com.zalsavel.feature.currencyexchange.ordersections.presentation

interface LocalExchangeOrderSectionsNavigator {

    fun pushCurrencyExchangeOrdersScreen()
}
