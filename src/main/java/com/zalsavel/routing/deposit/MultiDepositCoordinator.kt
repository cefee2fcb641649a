/*
 * Opens the multi-deposit flow by navigating to its nested graph, with the bank product id as the
 * only argument given.
 */
package com.zalsavel.routing.deposit

import androidx.navigation.NavController
import com.zalsavel.app.deposit.MultiDepositNavigator
import com.zalsavel.feature.multideposit.presentation.MultiDepositFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class MultiDepositCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : MultiDepositNavigator {

    override fun pushMultiDepositScreen(bankProductId: String) {
        // The id is passed positionally to the generated args class rather than by name.
        navController.get().navigate(
            R.id.multi_deposit_graph,
            MultiDepositFragmentArgs(bankProductId).toBundle()
        )
    }
}
