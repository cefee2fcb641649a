/*
 * Navigation calls the contract view model makes to open the confirm screen or to leave the
 * current one.
 */
package com.zalsavel.feature.offers.refinance.contract.presentation

internal interface LocalOfferRefinanceContractNavigator {

    fun pushConfirmScreen(
        contractUrl: String,
        operationId: String
    )

    fun closeContractScreen()
}
