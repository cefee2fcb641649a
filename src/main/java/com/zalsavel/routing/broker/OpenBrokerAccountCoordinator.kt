/*
 * Opens the broker account opening graph, passing an optional product catalog id through the
 * select-tariff fragment's generated args.
 */
package com.zalsavel.routing.broker

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.broker.OpenBrokerAccountNavigator
import com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class OpenBrokerAccountCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : OpenBrokerAccountNavigator {

    override fun pushOpenBrokerAccountScreen(productCatalogId: String?) {
        // A null id falls back to the no-argument args constructor, so the destination gets
        // whatever default that args class defines rather than an explicit null.
        val navDirection = productCatalogId?.let {
            BrokerSelectTariffFragmentArgs(it)
        } ?: BrokerSelectTariffFragmentArgs()
        navController.get().navigate(
            R.id.open_broker_account_graph,
            navDirection.toBundle(),
            navOptions {
                // With launchSingleTop, a second push while this destination is on top does not
                // stack another copy.
                launchSingleTop = true
            }
        )
    }
}
