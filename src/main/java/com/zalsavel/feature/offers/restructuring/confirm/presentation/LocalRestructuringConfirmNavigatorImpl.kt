/*
 * Implements confirm-screen navigation. The declaration link opens through an open-browser dialog
 * on the activity. Result and back moves use a NavController that is fetched lazily on each call.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import javax.inject.Inject
import toothpick.Lazy

class LocalRestructuringConfirmNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val navController: Lazy<NavController>,
) : LocalRestructuringConfirmNavigator {

    override fun pushDeclarationScreen(declarationUrl: String) {
        activity.showOpenBrowserDialog(declarationUrl)
    }

    override fun pushResultErrorScreen() {
        // Both results use one destination, and the boolean separates error (false) from success
        // (true).
        navController.get().navigate(RestructuringConfirmFragmentDirections.result(false))
    }

    override fun pushResultSuccessScreen() {
        navController.get().navigate(RestructuringConfirmFragmentDirections.result(true))
    }

    override fun popToContractScreen() {
        // This returns to the previous destination rather than popping to a named one.
        navController.get().navigateUp()
    }
}
