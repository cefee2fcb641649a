/*
 * Carries out the SMS code screen's navigation on a NavController resolved lazily and fetched
 * through Lazy.get on each use.
 */
package com.zalsavel.feature.registration.validateotp.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.createpin.presentation.CreatePinFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

class ValidateOtpNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : ValidateOtpNavigator {

    /**
     * With no current destination, or a destination without a label, this yields the text null.
     */
    override val currentScreen: String
        get() = navController.get().currentDestination?.label.toString()

    override fun pushCreatePin(sessionId: String, imprint: String) {
        navController.get().navigate(R.id.create_pin, CreatePinFragmentArgs(sessionId, imprint).toBundle())
    }
}
