/*
 * Declares one navigation action: returning to the products screen.
 */
package com.zalsavel.feature.offers.result

interface LocalOfferVirtualResultNavigator {

    fun popToProductsScreen()

}
