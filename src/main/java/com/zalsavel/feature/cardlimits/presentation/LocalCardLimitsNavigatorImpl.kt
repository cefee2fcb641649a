/*
 * Carries out each navigator call on the NavController; popToCardScreen only pops the top
 * back-stack entry, and the exit and info moves navigate by the actions from
 * CardLimitsFragmentDirections.
 */
package com.zalsavel.feature.cardlimits.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardLimitsNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCardLimitsNavigator {

    override fun popToCardScreen() {
        navController.get().popBackStack()
    }

    override fun pushCardLimitsExitScreen() {
        navController.get().navigate(CardLimitsFragmentDirections.cardLimitsExitAction())
    }

    override fun pushCardLimitsInfoScreen() {
        navController.get().navigate(CardLimitsFragmentDirections.cardLimitsInfoAction())
    }
}
