/*
 * Sends the credit form's navigation requests to a NavController fetched through Toothpick's Lazy
 * on each call, so the controller is looked up when navigating rather than when this navigator is
 * built.
 */
package com.zalsavel.feature.offers.form.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalCreditFormNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCreditFormNavigator {

    override fun popUp() {
        navController.get().navigateUp()
    }

    override fun pushMainScreen() {
        navController.get().navigate(CreditFormFragmentDirections.offerProductsAction())
    }

    override fun pushSendFormScreen(
        offerId: String,
        isCard: Boolean,
        amountLimit: Long,
        finalPageNumber: Int
    ) {
        // Arguments go to the action as offerId, isCard, finalPageNumber, amountLimit, which is
        // not the order of this method's parameters.
        navController.get().navigate(
            CreditFormFragmentDirections.sendCreditForm(
                offerId,
                isCard,
                finalPageNumber,
                amountLimit
            )
        )
    }
}
