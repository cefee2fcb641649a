/*
 * Navigates away from the phone registration screen, either back one step or to OTP validation.
 * The NavController is injected lazily and resolved with get() on each call, so it is not required
 * when this class is created. The session data for validation is passed through the generated
 * directions.
 */
package com.zalsavel.feature.registration.byphone.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalRegistrationByPhoneNavigator @Inject constructor(
    private val navController: Lazy<NavController>
) {

    fun popToRegistrationScreen() {
        navController.get().popBackStack()
    }

    fun pushValidateOtp(
        sessionId: String,
        sendInterval: Long,
        validateAttempts: Int,
        phone: String?
    ) {
        // Arguments are positional, so their order must match the generated validateOtp action;
        // the second one is always null here.
        val directions = RegistrationByPhoneFragmentDirections
            .validateOtp(
                sessionId,
                null,
                phone,
                sendInterval,
                validateAttempts
            )
        navController.get().navigate(directions)
    }

}
