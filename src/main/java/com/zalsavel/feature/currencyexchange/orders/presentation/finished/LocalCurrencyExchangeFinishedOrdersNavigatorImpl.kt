/*
 * Forwards the finished-orders screen's request to open one order's details to the app-wide orders
 * navigator, passing the order id unchanged.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator
import javax.inject.Inject

class LocalCurrencyExchangeFinishedOrdersNavigatorImpl @Inject constructor(
    private val globalExchangeOrdersNavigator: CurrencyExchangeOrdersNavigator,
) : LocalCurrencyExchangeFinishedOrdersNavigator {

    override fun pushCurrencyExchangeOrderDetailsScreen(id: String) {
        globalExchangeOrdersNavigator.pushCurrencyExchangeOrderDetailsScreen(id)
    }
}
