package com.zalsavel.routing.rootalert

import androidx.navigation.NavController
import com.zalsavel.app.rootalert.RootAlertNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

/**
 * Coordinates navigation to Root Alert via Navigation Graph.
 */
class RootAlertCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : RootAlertNavigator {

    /**
     * Navigate to Root Alert screen.
     */
    override fun pushRootAlertScreen() {
        // The controller behind Lazy is resolved only when this runs, not when the coordinator is
        // injected.
        navController.get().navigate(R.id.rootalert_graph)
    }
}
