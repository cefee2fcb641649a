/*
 * Opens card details through the feature's NavController and hands the return to products to the
 * root navigator.
 */
package com.zalsavel.feature.offers.showcase.presentation

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

class LocalOfferVirtualShowcaseNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalOfferVirtualShowcaseNavigator {
    override fun pushCardDetailsScreen(offerId: String, code: String) {
        // The generated factory takes code first and offerId second, the reverse of this method's
        // parameters; the NavController itself is resolved on each call.
        val direction = OfferVirtualShowcaseFragmentDirections.offerVirtualCardDetails(code, offerId)
        navController.get().navigate(direction)
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }
}
