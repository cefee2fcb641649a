/*
 * Declares the two navigation moves available from the refinance offer details screen.
 */
package com.zalsavel.feature.offers.refinance.details.presentation

interface LocalOfferRefinanceNavigator {

    fun pushContractScreen(contractUrl: String, operationId: String)

    fun popToProductsScreen()
}
