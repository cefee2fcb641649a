/*
 * Navigates to the change-background graph with no arguments or options, fetching the lazily
 * injected NavController on each push.
 */
package com.zalsavel.routing.changebackground

import androidx.navigation.NavController

import com.zalsavel.app.changebackground.ChangeBackgroundNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class ChangeBackgroundCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ChangeBackgroundNavigator {
    override fun pushChangeBackgroundScreen() {
        navController.get().navigate(R.id.change_background_graph)
    }
}
