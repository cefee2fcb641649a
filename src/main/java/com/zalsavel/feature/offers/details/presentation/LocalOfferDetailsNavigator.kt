/*
 * Navigation actions the offer details screen can trigger: credit form, result screens, return to
 * products.
 */
package com.zalsavel.feature.offers.details.presentation

interface LocalOfferDetailsNavigator {
    fun pushCreditFormScreen(
        offerId: String,
        amountLimit: Long
    )

    fun pushSuccessScreen(message: String)
    fun pushErrorScreen(message: String)

    fun popToProductsScreen()
}
