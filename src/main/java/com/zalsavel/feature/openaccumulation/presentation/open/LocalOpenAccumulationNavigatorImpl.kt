/*
 * Carries out open-accumulation navigation: goal selection, the result screen and going back use
 * the local NavController, while plan details and the return to products go to app-level
 * navigators.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import androidx.navigation.NavController
import com.zalsavel.app.accumulation.AccumulationNavigator
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

/**
 * The NavController is lazy and resolved only on each navigation call, so it need not exist when
 * this is constructed.
 */
internal class LocalOpenAccumulationNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val accumulationNavigator: AccumulationNavigator,
    private val rootNavigator: RootNavigator,
) : LocalOpenAccumulationNavigator {

    override fun pushGoalsScreen(selectedGoal: String) {
        navController.get().navigate(
            OpenAccumulationFragmentDirections.goalSelection()
        )
    }

    override fun pushPlanDetailsScreen() = accumulationNavigator.pushAccumulationPlanDetails()
    override fun pushSuccessScreen() = navController.get().navigate(OpenAccumulationFragmentDirections.accumulationResult())
    override fun popToProductsScreen() = rootNavigator.popToProductsScreen()
    override fun pop() {
        navController.get().navigateUp()
    }
}
