/*
 * Starts the loyalty intro flow by navigating to its graph id. The NavController is resolved
 * lazily at call time and no arguments are passed.
 */
package com.zalsavel.routing.loyaltyintro

import androidx.navigation.NavController
import com.zalsavel.app.loyaltyintro.LoyaltyIntroNavigator
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class LoyaltyIntroCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : LoyaltyIntroNavigator {
    override fun pushLoyaltyIntroScreen() {
        navController.get().navigate(R.id.loyaltyintro_graph)
    }
}
