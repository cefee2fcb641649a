/*
 * Returns to the products screen by handing the call straight to the injected root navigator, with
 * no logic of its own.
 */
package com.zalsavel.feature.offers.result

import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject

class LocalOfferVirtualResultNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator
) : LocalOfferVirtualResultNavigator {

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

}
