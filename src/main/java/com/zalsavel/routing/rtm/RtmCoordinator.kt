package com.zalsavel.routing.rtm

import androidx.navigation.NavController
import com.zalsavel.app.rtm.RtmNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

/**
 * Coordinates navigation to RTM via Navigation Graph.
 */
class RtmCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : RtmNavigator {

    /**
     * Navigate to RTM intro screen.
     */
    override fun pushRtmIntroScreen() {
        // No arguments or options are given, so the graph is pushed on top of the current stack.
        navController.get().navigate(R.id.rtm_intro_graph)
    }
}
