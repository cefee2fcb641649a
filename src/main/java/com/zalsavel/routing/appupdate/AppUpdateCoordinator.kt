/*
 * Starts the hard-update or the blocking-update flow, each through its own graph with no
 * arguments. The graph ids come from the app-update feature's R class, not the routing module's.
 */
package com.zalsavel.routing.appupdate

import androidx.navigation.NavController

import com.zalsavel.app.appupdate.AppUpdateNavigator
import com.zalsavel.feature.appupdate.R

import javax.inject.Inject

import toothpick.Lazy

class AppUpdateCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AppUpdateNavigator {

    override fun pushHardUpdateScreen() {
        navController.get().navigate(R.id.hard_update_graph)
    }

    override fun pushBlockingUpdateScreen() {
        navController.get().navigate(R.id.blocking_update_graph)
    }
}
