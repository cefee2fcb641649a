/*
 * Implements offer recall navigation by forwarding popToProducts to RootNavigator;
 * OfferRecallScope binds it as LocalOfferRecallNavigator.
 */
package com.zalsavel.feature.offers.recall.presentation

import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject

internal class LocalOfferRecallNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator
) : LocalOfferRecallNavigator {

    override fun popToProducts() {
        rootNavigator.popToProductsScreen()
    }
}
