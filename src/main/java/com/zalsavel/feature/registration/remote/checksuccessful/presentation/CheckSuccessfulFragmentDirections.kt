/*
 * Lists the navigation actions open from the check-successful screen, each passing straight to the
 * matching RegistrationGraphDirections action so the targets are defined once at graph level. The
 * private constructor leaves the companion functions as the only way to use this class.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.presentation

import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus
import org.jetbrains.annotations.Nullable

class CheckSuccessfulFragmentDirections private constructor() {
    companion object {
        /**
         * sendInterval and validateAttempts default to 0 when the caller omits them, and the three
         * nullable strings are passed through unchanged.
         */
        fun validateOtp(
            @Nullable sessionId: String?,
            @Nullable remoteClientId: String?,
            @Nullable phone: String?,
            sendInterval: Long = 0,
            validateAttempts: Int = 0
        ): NavDirections {
            return RegistrationGraphDirections.validateOtp(sessionId, remoteClientId, phone, sendInterval,
                validateAttempts)
        }

        fun checkFailed(status: CheckDocumentsStatus, @Nullable message: String?): NavDirections {
            return RegistrationGraphDirections.checkFailed(status, message)
        }

        fun businessError(message: String): NavDirections {
            return RegistrationGraphDirections.businessError(message)
        }

        fun initSumSub(remoteClientId: String): NavDirections {
            return RegistrationGraphDirections.initSumSub(remoteClientId)
        }
    }
}
