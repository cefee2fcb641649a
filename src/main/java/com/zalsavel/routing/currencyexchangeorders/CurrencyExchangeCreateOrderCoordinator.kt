/*
 * Opens one create-order graph in two modes: creation, with every order field null and a zero
 * amount, and editing, with the caller's order id, currencies, desired rate and amount.
 */
package com.zalsavel.routing.currencyexchangeorders

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeCreateOrderNavigator
import com.zalsavel.feature.currencyexchange.createorder.presentation.CurrencyExchangeCreateOrderFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CurrencyExchangeCreateOrderCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CurrencyExchangeCreateOrderNavigator {
    /**
     * Only this path sends null ids and 0L, so the screen gets a zero amount rather than a missing
     * one.
     */
    override fun pushCurrencyExchangeCreateOrderScreen() {
        navController.get().navigate(
            R.id.currency_exchange_create_order_graph,
            CurrencyExchangeCreateOrderFragmentArgs(
                orderId = null,
                sourceId = null,
                destinationId = null,
                desiredRate = null,
                amount = 0L
            ).toBundle(),
            navOptions {
                launchSingleTop = true
            }
        )
    }

    /**
     * All parameters are non-null here, so every args field is filled; money is passed on
     * unchanged as the amount field, so 1500 arrives as 1500.
     */
    override fun pushCurrencyExchangeEditOrderScreen(
        orderId: String,
        sourceId: String,
        destinationId: String,
        desiredRate: String,
        money: Long
    ) {
        navController.get().navigate(
            R.id.currency_exchange_create_order_graph,
            CurrencyExchangeCreateOrderFragmentArgs(
                orderId = orderId,
                sourceId = sourceId,
                destinationId = destinationId,
                desiredRate = desiredRate,
                amount = money
            ).toBundle(),
            navOptions {
                // Only single top is set, with no popUpTo, so the entries below this screen stay
                // on the back stack.
                launchSingleTop = true
            }
        )
    }

}
