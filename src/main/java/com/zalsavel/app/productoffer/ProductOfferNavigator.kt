/*
 * Declares pushes for card or deposit offer screens and the reasons dialog, keyed by product id.
 */
package com.zalsavel.app.productoffer

interface ProductOfferNavigator {

    fun pushCardOffersScreen(productId: String)

    fun pushDepositOffersScreen(productId: String)

    fun pushReasonsDialog(
        productId: String,
        type: ProductOfferType,
        forceMovingToMain: Boolean = false
    )
}
