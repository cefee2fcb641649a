/*
 * Carries out confirm-screen navigation through a NavController wrapped in a toothpick Lazy, so
 * the controller is only fetched when a navigation method runs. Going back pops the stack, and the
 * other two navigate with directions generated for the confirm fragment.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalOpenDepositConfirmNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalOpenDepositConfirmNavigator {

    override fun popToOpenDepositScreen() {
        // Pops one back-stack entry, returning to whatever destination lies beneath the confirm
        // screen.
        navController.get().popBackStack()
    }

    override fun pushErrorScreen() {
        navController.get().navigate(
            OpenDepositConfirmFragmentDirections.openDepositError()
        )
    }

    override fun pushOpenDepositSuccessScreen() {
        navController.get().navigate(
            OpenDepositConfirmFragmentDirections.openDepositSuccess()
        )
    }
}
