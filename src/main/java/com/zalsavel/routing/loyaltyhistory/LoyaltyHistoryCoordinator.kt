/*
 * Opens the loyalty history graph by its resource id with no arguments, using the NavController
 * fetched through the injected Lazy when the method runs.
 */
package com.zalsavel.routing.loyaltyhistory

import androidx.navigation.NavController
import com.zalsavel.app.loyaltyhistory.LoyaltyHistoryNavigator
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class LoyaltyHistoryCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : LoyaltyHistoryNavigator {
    override fun pushLoyaltyHistoryScreen() {
        navController.get().navigate(R.id.loyaltyhistory_graph)
    }
}
