/*
 * Collects the navigation actions this screen can take. Each function forwards its arguments
 * unchanged to the action of the same name in `RegistrationGraphDirections`, so every destination
 * comes from the graph-level actions. The private constructor leaves the companion functions as
 * the only way in.
 */
package com.zalsavel.feature.registration.byphone.presentation

import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

class RegistrationByPhoneFragmentDirections private constructor() {

    companion object {

        /**
         * When callers leave them out, `sendInterval` and `validateAttempts` default to zero.
         */
        fun validateOtp(
            sessionId: String?,
            remoteClientId: String?,
            phone: String?,
            sendInterval: Long = 0L,
            validateAttempts: Int = 0
        ): NavDirections = RegistrationGraphDirections.validateOtp(
            sessionId,
            remoteClientId,
            phone,
            sendInterval,
            validateAttempts
        )

        fun initSumSub(remoteClientId: String): NavDirections =
            RegistrationGraphDirections.initSumSub(remoteClientId)

        fun checkFailed(status: CheckDocumentsStatus, message: String?): NavDirections =
            RegistrationGraphDirections.checkFailed(
                status,
                message
            )

        fun businessError(message: String): NavDirections =
            RegistrationGraphDirections.businessError(message)
    }
}
