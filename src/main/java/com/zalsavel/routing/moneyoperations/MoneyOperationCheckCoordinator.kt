/*
 * Opens the money operation check graph for a given operation id, packed into the screen's
 * generated arguments bundle.
 */
package com.zalsavel.routing.moneyoperations

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator
import com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class MoneyOperationCheckCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : MoneyOperationCheckNavigator {

    override fun push(moneyOperationId: String) {

        // navigate returns Unit, so returning it simply ends push. launchSingleTop below keeps a
        // duplicate tap from adding another copy of the top destination.
        return navController.get().navigate(R.id.money_operation_check_graph,
                MoneyOperationCheckFragmentArgs(moneyOperationId).toBundle(),
                navOptions {
                    launchSingleTop = true
                }
        )
    }
}
