/*
 * Navigates from the virtual offer details screen using generated directions, fetching the
 * NavController from its toothpick Lazy wrapper at each call.
 */
package com.zalsavel.feature.offers.virtual.presentation

import androidx.navigation.NavController
import javax.inject.Inject

class LocalOfferVirtualDetailsNavigatorImp @Inject constructor(
    private val navController: toothpick.Lazy<NavController>
) : LocalOfferVirtualDetailsNavigator {

    /**
     * Opens the credit form, passing the offer id and amount limit through with the boolean
     * argument fixed to true.
     */
    override fun pushFormScreen(offerId: String, amountLimit: Long) {
        navController.get()
            .navigate(
                OfferVirtualDetailsFragmentDirections.creditForm(
                    offerId,
                    true,
                    amountLimit
                )
            )
    }

    /**
     * Opens the offer result screen with the message and the boolean argument fixed to false.
     */
    override fun pushErrorScreen(message: String) {
        navController.get()
            .navigate(OfferVirtualDetailsFragmentDirections.offerResult(message, false))
    }
}
