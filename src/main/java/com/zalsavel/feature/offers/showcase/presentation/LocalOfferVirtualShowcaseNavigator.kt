/*
 * Navigation actions for the virtual showcase: open card details, or go back to products.
 */
package com.zalsavel.feature.offers.showcase.presentation

interface LocalOfferVirtualShowcaseNavigator {
    fun pushCardDetailsScreen(offerId: String, code: String)
    fun popToProductsScreen()
}
