/*
 * Implements OpenAccumulationNavigator by navigating to the open-accumulation graph with an
 * optional product code, resolving the NavController lazily at call time.
 */
package com.zalsavel.routing.accumulation

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.feature.openaccumulation.presentation.open.OpenAccumulationFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

internal class OpenAccumulationCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : OpenAccumulationNavigator {

    override fun pushOpenAccumulationScreen(productCode: String?) {
        // launchSingleTop reuses the destination if it is already on top of the back stack instead
        // of adding a duplicate entry.
        navController.get().navigate(
            R.id.open_accumulation_graph,
            OpenAccumulationFragmentArgs(productCode).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }
}
