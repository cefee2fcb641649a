/*
 * Carries out those two moves by different routes. Returning to products goes through the app-wide
 * root navigator, while opening the contract navigates within the feature's own nav controller.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

class LocalRestructuringNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalRestructuringNavigator {

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

    override fun pushContractScreen(
        isMortgage: Boolean,
        contractUrl: String,
        restructuringId: String,
        declarationUrl: String
    ) {
        // The controller is resolved only when first needed. The generated direction takes
        // declarationUrl, contractUrl, restructuringId and isMortgage in that order, which differs
        // from this method's parameter order.
        navController.get().navigate(
            RestructuringFragmentDirections.contract(
                declarationUrl,
                contractUrl,
                restructuringId,
                isMortgage
            )
        )
    }
}
