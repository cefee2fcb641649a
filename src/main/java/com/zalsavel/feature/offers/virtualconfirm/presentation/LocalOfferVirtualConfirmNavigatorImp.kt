/*
 * Routes this confirm flow's navigation: returning to products goes through the app-wide root
 * navigator, while the contract and error screens are pushed on a NavController using generated
 * directions from OfferVirtualConfirmFragment.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOfferVirtualConfirmNavigatorImp @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalOfferVirtualConfirmNavigator {

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

    override fun pushContractScreen(offerId: String, productId: String) {
        // The NavController is resolved through a Toothpick Lazy only when a navigation call runs.
        navController.get().navigate(
            OfferVirtualConfirmFragmentDirections.offerContract(offerId, productId)
        )
    }

    override fun pushErrorResultScreen(message: String) {
        // The result screen always gets false as its second argument on this path.
        navController.get().navigate(
            OfferVirtualConfirmFragmentDirections.offerResult(message, false)
        )
    }
}
