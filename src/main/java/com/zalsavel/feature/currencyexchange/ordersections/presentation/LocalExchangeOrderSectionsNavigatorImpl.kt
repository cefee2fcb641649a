/*
 * Passes the screen's single push call unchanged to the app-level orders navigator, so the view
 * model depends only on the local interface.
 */
package com.zalsavel.feature.currencyexchange.ordersections.presentation

import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator
import javax.inject.Inject

class LocalExchangeOrderSectionsNavigatorImpl @Inject constructor(
    private val currencyExchangeOrdersNavigator: CurrencyExchangeOrdersNavigator
) : LocalExchangeOrderSectionsNavigator {

    override fun pushCurrencyExchangeOrdersScreen() = currencyExchangeOrdersNavigator.pushCurrencyExchangeOrdersScreen()
}
