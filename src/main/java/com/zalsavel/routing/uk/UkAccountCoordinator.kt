/*
 * Opens uk_strategy_graph for UkAccountNavigator single-top, with the group id in a generated Args
 * bundle, resolving the NavController lazily at call time.
 */
package com.zalsavel.routing.uk

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.uk.UkAccountNavigator
import com.zalsavel.feature.R
import com.zalsavel.feature.investment.openaccount.uk.presentation.strategy.UkStrategyFragmentArgs

import javax.inject.Inject

import toothpick.Lazy

class UkAccountCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : UkAccountNavigator {

    /**
     * Here R is the feature module's R class, so the graph id is looked up there and not in the
     * routing module.
     */
    override fun pushUkStrategyScreen(groupId: Int) {
        navController.get().navigate(
            R.id.uk_strategy_graph,
            UkStrategyFragmentArgs(groupId).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }
}
