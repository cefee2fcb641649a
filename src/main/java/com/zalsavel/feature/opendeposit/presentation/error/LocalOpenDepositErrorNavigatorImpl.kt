/*
 * Carries out error-screen navigation: returning to the deposit form uses the local nav
 * controller, while chat and products go through the app-wide root navigator.
 */
package com.zalsavel.feature.opendeposit.presentation.error

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.R
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOpenDepositErrorNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val rootNavigator: RootNavigator
) : LocalOpenDepositErrorNavigator {

    override fun popToOpenDeposit() {
        // Pops the entries above the deposit form but keeps the form itself, since inclusive is
        // false.
        navController.get().popBackStack(R.id.openDepositFragment, false)
    }

    override fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }
}
