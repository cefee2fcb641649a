/*
 * Opens the money operation details graph for one operation. The NavController comes through a
 * toothpick Lazy, so it is resolved only when push first calls get.
 */
package com.zalsavel.routing.moneyoperationdetails

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.moneyoperationdetails.MoneyOperationDetailsNavigator
import com.zalsavel.feature.moneyoperations.details.presentation.MoneyOperationDetailsFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class MoneyOperationDetailsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : MoneyOperationDetailsNavigator {

    override fun push(operationId: String) {
        navController.get().navigate(R.id.money_operation_details_graph,
                MoneyOperationDetailsFragmentArgs(operationId).toBundle(),
                navOptions {
                    // A repeated push does not stack a second copy if this destination is already
                    // on top.
                    launchSingleTop = true
                }
        )
    }
}
