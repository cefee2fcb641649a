/*
 * Opens the exchange rates graph without arguments, reading the NavController from its Lazy holder
 * only when the screen is pushed.
 */
package com.zalsavel.routing.exchangerates

import androidx.navigation.NavController
import com.zalsavel.app.exchangerates.ExchangeRatesNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class ExchangeRatesCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ExchangeRatesNavigator {

    override fun pushExchangeRatesScreen() {
        navController.get().navigate(R.id.exchange_rates_graph)
    }

}
