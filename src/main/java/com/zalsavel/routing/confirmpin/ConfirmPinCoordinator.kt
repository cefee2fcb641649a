/*
 * Opens the PIN confirmation flow by navigating to its graph, fetching the NavController through
 * Lazy when the call is made.
 */
package com.zalsavel.routing.confirmpin

import androidx.navigation.NavController
import com.zalsavel.app.confirmpin.ConfirmPinNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class ConfirmPinCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ConfirmPinNavigator {

    override fun pushConfirmPinScreen() {
        // Passes no arguments, so the graph starts from its own default destination.
        navController.get().navigate(R.id.confirmpin_graph)
    }
}
