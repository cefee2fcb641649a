/*
 * Implements AccumulationLoyaltyNavigator by opening the loyalty graph's increase-rate screen with
 * the product id and period as arguments.
 */
package com.zalsavel.routing.accumulation

import androidx.navigation.NavController

import com.zalsavel.app.accumulation.AccumulationLoyaltyNavigator
import com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

internal class AccumulationLoyaltyCoordinator @Inject constructor(
        private val navController: Lazy<NavController>
) : AccumulationLoyaltyNavigator {

    override fun pushIncreaseRateScreen(productId: String?, period: Int) {
        // No launchSingleTop option is passed here, so repeated pushes can stack further copies on
        // the back stack.
        navController.get().navigate(
                R.id.accumulation_loyalty_graph,
                AccumulationIncreaseRateFragmentArgs(productId, period).toBundle()
        )
    }
}
