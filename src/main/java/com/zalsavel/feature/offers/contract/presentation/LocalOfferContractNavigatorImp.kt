/*
 * Implements the contract screen's navigation. Backing out either steps up within the local
 * NavController or hands off to the root navigator. Result screens are reached through the
 * generated directions. The NavController comes through a toothpick Lazy and is only resolved when
 * a navigation call runs.
 */
package com.zalsavel.feature.offers.contract.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOfferContractNavigatorImp @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalOfferContractNavigator {
    override fun pop(isDone: Boolean) {
        // When done, the flow pops straight back to the products screen instead of going up one
        // step.
        if (isDone) {
            rootNavigator.popToProductsScreen()
        } else {
            navController.get().navigateUp()
        }
    }

    override fun pushResultSuccessScreen(message: String, isCard: Boolean, offerId: String) {
        // Card offers open the virtual result screen keyed by offer id. All other offers open the
        // generic result screen with success set to true.
        if (isCard) {
            navController.get().navigate(
                OfferContractFragmentDirections.offerVirtualResult(offerId)
            )
        } else {
            navController.get().navigate(
                OfferContractFragmentDirections.offerResult(message, true)
            )
        }
    }

    override fun pushResultErrorScreen(message: String) {
        navController.get().navigate(
            OfferContractFragmentDirections.offerResult(
                message,
                success = false
            )
        )
    }
}
