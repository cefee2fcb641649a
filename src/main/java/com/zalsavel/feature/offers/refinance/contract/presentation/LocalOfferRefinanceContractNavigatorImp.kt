/*
 * Carries out contract-screen navigation through a NavController that is looked up lazily. Closing
 * navigates up one level. Confirming navigates along the confirm action, carrying the contract URL
 * and operation id.
 */
package com.zalsavel.feature.offers.refinance.contract.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

/**
 * The Lazy wrapper defers resolving the NavController until the first navigation call, not
 * construction time.
 */
internal class LocalOfferRefinanceContractNavigatorImp @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalOfferRefinanceContractNavigator {

    override fun closeContractScreen() {
        navController.get().navigateUp()
    }

    override fun pushConfirmScreen(
        contractUrl: String,
        operationId: String
    ) {
        val direction = OfferRefinanceContractFragmentDirections.confirm(
            contractUrl = contractUrl,
            operationId = operationId
        )
        navController.get().navigate(direction)
    }
}
