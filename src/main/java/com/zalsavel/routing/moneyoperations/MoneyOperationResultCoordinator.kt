/*
 * Opens one of two result screens for a money operation: push leads to the standard result graph
 * and pushRefinance to the refinance graph. Both pass the same three values (operation id,
 * authenticated flag and backNavigation) through each screen's generated arguments class, and both
 * navigate single-top.
 */
package com.zalsavel.routing.moneyoperations

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.feature.moneyoperations.refinace.presentation.MoneyOperationResultRefinanceFragmentArgs
import com.zalsavel.feature.moneyoperations.result.presentation.MoneyOperationResultFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class MoneyOperationResultCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : MoneyOperationResultNavigator {

    override fun push(useNewResultScreen: Boolean, operationId: String, authenticated: Boolean, backNavigation: MoneyOperationResultBackNavigation) {

        return navController.get().navigate(R.id.money_operation_result_graph,
                MoneyOperationResultFragmentArgs(operationId, authenticated, backNavigation).toBundle(),
                navOptions {
                    launchSingleTop = true
                }
        )
    }

    override fun pushRefinance(operationId: String, authenticated: Boolean, backNavigation: MoneyOperationResultBackNavigation) {

        // The refinance screen has its own graph id and args class. The values are positional, so
        // their order must match the MoneyOperationResultRefinanceFragmentArgs constructor: id,
        // authenticated, then backNavigation.
        return navController.get().navigate(R.id.money_operation_result_refinance_graph,
                MoneyOperationResultRefinanceFragmentArgs(operationId, authenticated, backNavigation).toBundle(),
                navOptions {
                    launchSingleTop = true
                }
        )
    }
}
