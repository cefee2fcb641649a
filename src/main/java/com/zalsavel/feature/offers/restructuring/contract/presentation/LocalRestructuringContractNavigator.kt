/*
 * Contract screen navigation: forward to confirmation with its arguments, or back to products.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation

interface LocalRestructuringContractNavigator {

    fun pushConfirmScreen(isMortgage: Boolean, restructuringId: String, declarationUrl: String)

    fun popToProductsScreen()
}
