/*
 * Routes the currency exchange orders flow to the orders list, an order's details and a failure
 * result screen, each by opening its graph with a bundle from the generated args classes. The list
 * graph is entered in two ways: as onboarding, with an empty message and showOrdersOnboarding set,
 * or with a notification message, where a null message becomes an empty string.
 */
package com.zalsavel.routing.currencyexchangeorders

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator
import com.zalsavel.feature.currencyexchange.createorder.presentation.ExchangeOrderFailResultFragmentArgs
import com.zalsavel.feature.currencyexchange.orders.presentation.active.CurrencyExchangeOrdersFragmentArgs
import com.zalsavel.feature.currencyexchange.orders.presentation.details.CurrencyExchangeOrderDetailsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CurrencyExchangeOrdersCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CurrencyExchangeOrdersNavigator {

    override fun pushCurrencyExchangeOnboardingScreen() {
        // No navOptions are given, so each call pushes a new list entry even if one is already on
        // top.
        navController.get().navigate(
            R.id.currency_exchange_orders_graph,
            CurrencyExchangeOrdersFragmentArgs(notificationMessage = "", showOrdersOnboarding = true).toBundle()
        )
    }

    override fun pushCurrencyExchangeOrderDetailsScreen(
        orderId: String,
        editable: Boolean
    ) {
        // The editable flag is passed on as given, and with no navOptions, repeated calls stack
        // details screens.
        navController.get().navigate(
            R.id.currency_exchange_order_details_graph,
            CurrencyExchangeOrderDetailsFragmentArgs(
                orderId = orderId,
                editable = editable
            ).toBundle()
        )
    }

    override fun pushCurrencyExchangeOrdersScreen(message: String?) {
        navController.get().navigate(
            R.id.currency_exchange_orders_graph,
            CurrencyExchangeOrdersFragmentArgs(notificationMessage = message.orEmpty()).toBundle(),
            navOptions {
                launchSingleTop = true
                // If productsFragment is on the stack, everything above it is popped while it
                // stays, since this is not inclusive; products, details, orders becomes products,
                // orders.
                popUpTo = R.id.productsFragment
            }
        )
    }

    override fun pushCurrencyExchangeOrderFailScreen(
        title: String,
        description: String,
        backActionText: String
    ) {
        navController.get().navigate(
            R.id.currency_exchange_fail_result_graph,
            ExchangeOrderFailResultFragmentArgs(
                title = title,
                description = description,
                backActionText = backActionText
            ).toBundle(),
            navOptions {
                // A second push while the fail screen is on top reuses that entry, and nothing
                // below it is popped.
                launchSingleTop = true
            }
        )
    }
}
