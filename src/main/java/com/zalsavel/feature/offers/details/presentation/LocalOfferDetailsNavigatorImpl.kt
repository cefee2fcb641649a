/*
 * Carries out offer details navigation. Forward moves go through a lazily obtained NavController
 * using the generated OfferDetailsFragmentDirections. Returning to products is handed to the root
 * navigator.
 */
package com.zalsavel.feature.offers.details.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOfferDetailsNavigatorImpl @Inject constructor(
    private val navControllerLazy: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) :
    LocalOfferDetailsNavigator {

    override fun pushCreditFormScreen(
        offerId: String,
        amountLimit: Long
    ) {
        // The controller is fetched at call time through the lazy wrapper, not at construction.
        // The credit form is opened with isCard set to false.
        navControllerLazy.get().navigate(
            OfferDetailsFragmentDirections.creditForm(
                offerId = offerId,
                isCard = false,
                amountLimit = amountLimit
            )
        )
    }

    override fun pushSuccessScreen(message: String) {

        // The boolean here is true and false in pushErrorScreen, so one offerResult destination
        // serves both outcomes.
        navControllerLazy.get().navigate(
            OfferDetailsFragmentDirections.offerResult(
                message,
                true
            )
        )
    }

    override fun pushErrorScreen(message: String) {
        navControllerLazy.get().navigate(
            OfferDetailsFragmentDirections.offerResult(
                message,
                false
            )
        )
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }
}
