/*
 * Opens the close-deposit flow by navigating to its nested graph, which hands the product id to
 * the overview screen as a typed argument bundle.
 */
package com.zalsavel.routing.deposit

import androidx.navigation.NavController
import com.zalsavel.app.deposit.CloseDepositNavigator
import com.zalsavel.feature.closedeposit.presentation.overview.CloseDepositOverviewFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class CloseDepositCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CloseDepositNavigator {

    /**
     * The NavController is taken from the Lazy only when this runs, so injection does not need one
     * to exist yet.
     */
    override fun pushCloseDepositScreen(productId: String) {
        navController.get().navigate(
            R.id.close_deposit_graph,
            CloseDepositOverviewFragmentArgs(
                productId = productId
            ).toBundle()
        )
    }
}
