/*
 * Opens the SBP OTP screen through the navigation controller, which is injected lazily and only
 * fetched at navigation time.
 */
package com.zalsavel.feature.sbp.setup.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class SbpSetupLocalNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : SbpSetupLocalNavigator {

    override fun pushSbpOtpScreen() {
        navController.get().navigate(SbpSetupFragmentDirections.pushSbpOtpScreen())
    }
}
