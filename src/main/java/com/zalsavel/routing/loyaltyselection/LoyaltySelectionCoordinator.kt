/*
 * Navigates to the loyalty selection graph without arguments. The NavController is looked up
 * through the Lazy only when pushLoyaltySelectionScreen runs.
 */
package com.zalsavel.routing.loyaltyselection

import androidx.navigation.NavController
import com.zalsavel.app.loyaltyselection.LoyaltySelectionNavigator
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class LoyaltySelectionCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : LoyaltySelectionNavigator {

    override fun pushLoyaltySelectionScreen() {
        navController.get().navigate(R.id.loyaltyselection_graph)
    }
}
