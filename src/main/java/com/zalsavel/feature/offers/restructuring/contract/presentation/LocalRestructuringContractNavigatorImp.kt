/*
 * Carries out contract screen navigation: confirmation goes through the local nav controller with
 * typed directions, while returning to products is handed to the root navigator.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

class LocalRestructuringContractNavigatorImp @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalRestructuringContractNavigator {

    override fun pushConfirmScreen(
        isMortgage: Boolean,
        restructuringId: String,
        declarationUrl: String
    ) {
        // Lazy resolves the controller only when navigating; the directions bundle the three
        // values for the confirm action.
        navController.get().navigate(
            RestructuringContractFragmentDirections.confirm(
                declarationUrl = declarationUrl,
                restructuringId = restructuringId,
                isMortgage = isMortgage
            )
        )
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }
}
