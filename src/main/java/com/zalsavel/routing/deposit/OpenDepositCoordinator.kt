/*
 * Starts two deposit-opening flows, a plan bottom sheet and the open-deposit screen, by navigating
 * to their nested graphs. Both use launchSingleTop, so a repeated call while that destination is
 * already on top of the back stack does not push a second copy.
 */
package com.zalsavel.routing.deposit

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.deposit.OpenDepositNavigator
import com.zalsavel.feature.opendeposit.presentation.open.OpenDepositFragmentArgs
import com.zalsavel.feature.opendeposit.presentation.plan.DepositPlanBottomSheetArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class OpenDepositCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : OpenDepositNavigator {

    override fun pushDepositPlanScreen(code: String) {
        navController.get().navigate(
            R.id.deposit_plan_graph,
            DepositPlanBottomSheetArgs(code).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }

    /**
     * A null productCode is forwarded as is into the args bundle, so the screen must handle having
     * no product chosen.
     */
    override fun pushOpenDepositScreen(productCode: String?) {
        navController.get().navigate(
            R.id.open_deposit_graph,
            OpenDepositFragmentArgs(productCode).toBundle(),
            navOptions {
                launchSingleTop = true
            }
        )
    }
}
