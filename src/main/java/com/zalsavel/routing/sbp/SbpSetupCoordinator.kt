package com.zalsavel.routing.sbp

import androidx.navigation.NavController
import com.zalsavel.app.sbp.SbpSetupNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

/**
 * Coordinates navigation to SBP Setup via Navigation Graph.
 */
class SbpSetupCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : SbpSetupNavigator {

    /**
     * Navigate to SBP Setup view.
     */
    override fun pushSbpSetupNavigator() {
        // With no nav options, the current back stack is kept under the pushed setup graph.
        navController.get().navigate(R.id.sbp_setup_graph)
    }
}
