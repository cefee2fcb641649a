/*
 * Routes to the deposit details flow by navigating to its nested graph, packing the product id and
 * the multi-deposit flag into the bundle read by the graph's start screen.
 */
package com.zalsavel.routing.deposit

import androidx.navigation.NavController
import com.zalsavel.app.deposit.DepositDetailsNavigator
import com.zalsavel.feature.depositdetails.presentation.details.DepositDetailsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class DepositDetailsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : DepositDetailsNavigator {

    /**
     * Both values pass through unchanged; the flag is not checked or used to pick a route here.
     */
    override fun pushDepositDetailsScreen(productId: String, isMultiDeposit: Boolean) {
        navController.get().navigate(
            R.id.deposit_details_graph,
            DepositDetailsFragmentArgs(
                productId = productId,
                isMultiDeposit = isMultiDeposit
            ).toBundle()
        )
    }
}
