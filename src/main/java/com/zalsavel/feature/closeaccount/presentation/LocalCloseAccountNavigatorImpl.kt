/*
 * Implements the navigator on an Android NavController injected through Toothpick's Lazy, so the
 * controller is resolved only when a navigation call first needs it.
 */
package com.zalsavel.feature.closeaccount.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.closeaccount.R
import com.zalsavel.feature.closeaccount.presentation.success.CloseAccountSuccessFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

class LocalCloseAccountNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCloseAccountNavigator {

    override fun pushErrorScreen() {
        navController.get().navigate(R.id.close_account_error)
    }

    /**
     * The success screen receives the destination product id through its generated args bundle; a
     * null id is still written under its key.
     */
    override fun pushSuccessScreen(destinationProductId: String?) {
        navController.get().navigate(
            R.id.close_account_success,
            CloseAccountSuccessFragmentArgs(destinationProductId).toBundle()
        )
    }
}
