/*
 * Implements AccumulationNavigator, opening either the plan-details bottom sheet or the
 * accumulation account screen through a lazily resolved NavController. The account screen's graph
 * and argument class are chosen at call time from a Flipper feature toggle, so both variants stay
 * reachable.
 */
package com.zalsavel.routing.accumulation

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.accumulation.AccumulationNavigator
import com.zalsavel.feature.accumulation.presentation.main.AccumulationFragmentArgs
import com.zalsavel.feature.accumulation.presentation.main.redesign.AccumulationRedesignFragmentArgs
import com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsBottomSheetArgs
import com.zalsavel.featuretoggle.Features
import com.zalsavel.routing.R
import com.redmadrobot.flipper.flipperPointIsEnabled

import javax.inject.Inject

import toothpick.Lazy

internal class AccumulationCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AccumulationNavigator {

    /**
     * code may be null and is passed into the bottom sheet arguments unchanged.
     */
    override fun pushAccumulationPlanDetails(code: String?) {
        navController.get().navigate(
            R.id.accumulation_plan_graph,
            AccumulationPlanDetailsBottomSheetArgs(code).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }

    override fun pushAccumulationScreen(bankProductId: String) {
        val graphId: Int
        // Toggle on selects the redesign graph and its args, toggle off the original graph; both
        // branches carry the same bankProductId.
        val bundle = if (flipperPointIsEnabled(Features.accumulationAccountRedesignFeature)) {
            graphId = R.id.accumulation_redesign_graph
            AccumulationRedesignFragmentArgs(bankProductId).toBundle()
        } else {
            graphId = R.id.accumulation_graph
            AccumulationFragmentArgs(bankProductId).toBundle()
        }
        navController.get().navigate(graphId, bundle, navOptions { launchSingleTop = true })
    }
}
