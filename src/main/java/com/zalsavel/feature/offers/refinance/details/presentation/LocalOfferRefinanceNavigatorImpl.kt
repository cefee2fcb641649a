/*
 * Carries out the refinance screen's navigation: returning to products goes through the app-wide
 * root navigator, while opening the contract goes through this screen's own nav controller.
 */
package com.zalsavel.feature.offers.refinance.details.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOfferRefinanceNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalOfferRefinanceNavigator {

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

    override fun pushContractScreen(contractUrl: String, operationId: String) {
        // The controller is resolved only when this runs, and isConfirm is left at its default
        // false.
        navController.get().navigate(
            OfferRefinanceFragmentDirections.contract(contractUrl = contractUrl, operationId = operationId)
        )
    }
}
