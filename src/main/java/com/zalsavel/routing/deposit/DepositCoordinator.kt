package com.zalsavel.routing.deposit

import androidx.navigation.NavController
import com.zalsavel.app.deposit.DepositNavigator
import com.zalsavel.feature.deposit.presentation.DepositFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class DepositCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : DepositNavigator {

    override fun pushDepositScreen(bankProductId: String) {
        // Navigating to a nested graph id opens its start destination, and the bundle carries
        // bankProductId as its productId argument.
        navController.get().navigate(
            R.id.deposit_graph,
            DepositFragmentArgs(productId = bankProductId).toBundle()
        )
    }
}
