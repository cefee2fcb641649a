/*
 * Declares the restructuring details screen's two exits: back to the products screen, or on to the
 * contract.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation

interface LocalRestructuringNavigator {

    fun popToProductsScreen()

    fun pushContractScreen(
        isMortgage: Boolean,
        contractUrl: String,
        restructuringId: String,
        declarationUrl: String
    )
}
