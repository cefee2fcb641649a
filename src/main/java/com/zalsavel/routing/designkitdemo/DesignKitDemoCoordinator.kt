/*
 * Opens the design kit demo graph with no arguments, so its start destination receives no bundle.
 */
package com.zalsavel.routing.designkitdemo

import androidx.navigation.NavController
import com.zalsavel.app.designkitdemo.DesignKitDemoNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class DesignKitDemoCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : DesignKitDemoNavigator {

    override fun pushDesignKitDemoScreen() {
        // Unlike the other routes here, no launchSingleTop option is passed.
        navController.get().navigate(R.id.design_kit_demo_graph)
    }
}
