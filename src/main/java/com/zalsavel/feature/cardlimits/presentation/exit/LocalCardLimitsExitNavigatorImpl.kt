/*
 * Leaves the exit flow by popping two back-stack entries. The NavController is resolved lazily, on
 * the first pop.
 */
package com.zalsavel.feature.cardlimits.presentation.exit

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalCardLimitsExitNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCardLimitsExitNavigator {

    override fun popToCardScreen() {
        navController.get().apply {
            popBackStack()
            popBackStack()
        }
    }

}
