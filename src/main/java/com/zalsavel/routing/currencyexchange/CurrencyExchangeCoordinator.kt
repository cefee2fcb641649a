/*
 * Opens the currency exchange graph with source, destination, operation id, amount and a
 * back-navigation choice packed into its fragment args; null ids are passed on unchanged.
 */
package com.zalsavel.routing.currencyexchange

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.currencyexchange.root.presentation.CurrencyExchangeRootFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CurrencyExchangeCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CurrencyExchangeNavigator {

    override fun pushCurrencyExchangeScreen(
        sourceId: String?,
        destinationId: String?,
        operationId: String?,
        amount: Long,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        navController.get().navigate(
            R.id.currency_exchange_graph,
            CurrencyExchangeRootFragmentArgs(
                sourceId = sourceId,
                destinationId = destinationId,
                moneyOperationId = operationId,
                resultBackNavigation = resultBackNavigation,
                amount = amount
            ).toBundle(),
            navOptions {
                // With single top, a push while this graph is already on top reuses that entry
                // instead of adding a copy.
                launchSingleTop = true
                // Inclusive popUpTo on the same graph removes any earlier exchange graph from the
                // back stack first, so repeated calls leave one instance that holds the newest
                // arguments.
                popUpTo(R.id.currency_exchange_graph) { inclusive = true }
            }
        )
    }

}
