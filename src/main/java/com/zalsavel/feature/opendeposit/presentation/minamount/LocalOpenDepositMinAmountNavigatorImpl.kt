/*
 * Implements that navigation on a NavController obtained through lazy injection, so the controller
 * is first looked up when a navigation call runs.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOpenDepositMinAmountNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalOpenDepositMinAmountNavigator {

    override fun popToOpenDepositFragment() {
        // Removes only the topmost back-stack entry.
        navController.get().popBackStack()
    }

    override fun pushOpenDepositConfirmFragment() {
        navController.get().navigate(
            OpenDepositMinAmountFragmentDirections.openDepositConfirm()
        )
    }
}
