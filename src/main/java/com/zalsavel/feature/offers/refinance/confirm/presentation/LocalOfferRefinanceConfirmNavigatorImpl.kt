/*
 * Carries out the confirmation screen's navigation through the NavController. The one exception is
 * the declaration, which the activity opens in a browser dialog instead of a destination.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog

import javax.inject.Inject

import toothpick.Lazy

internal class LocalOfferRefinanceConfirmNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val navController: Lazy<NavController>
) : LocalOfferRefinanceConfirmNavigator {

    override fun pushDeclarationScreen(declarationUrl: String) {
        activity.showOpenBrowserDialog(declarationUrl)
    }

    override fun popToContractScreen(contractUrl: String, operationId: String) {
        navController.get().navigate(
            OfferRefinanceConfirmFragmentDirections.contract(
                true,
                contractUrl,
                operationId
            )
        )
    }

    override fun pushResultSuccessScreen() {
        // result(true) leads to the success variant, and pushResultErrorScreen sends false to the
        // same destination.
        navController.get().navigate(OfferRefinanceConfirmFragmentDirections.result(true))
    }

    override fun pushResultErrorScreen() {
        navController.get().navigate(OfferRefinanceConfirmFragmentDirections.result(false))
    }

    override fun closeConfirmScreen() {
        // Leaves the confirm screen by going back up the stack rather than navigating to a named
        // destination.
        navController.get().navigateUp()
    }

}
