package com.zalsavel.feature.offers.virtualconfirm.presentation

/**
 * Exits from the virtual confirm step: back to products, on to the contract, or to an error
 * result.
 */
internal interface LocalOfferVirtualConfirmNavigator {

    /**
     * Navigate to pop the products screen
     */
    fun popToProductsScreen()

    /**
     * Navigate to contract screen
     */
    fun pushContractScreen(
        offerId: String,
        productId: String
    )

    /**
     * Navigate to error screen with given error message
     */
    fun pushErrorResultScreen(message: String)
}
