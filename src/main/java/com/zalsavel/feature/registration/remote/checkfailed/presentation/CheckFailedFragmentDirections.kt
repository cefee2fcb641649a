/*
 * Lists the navigation actions reachable from the check-failed screen. Each one delegates to the
 * registration graph's action of the same name, and the private constructor leaves only the
 * companion functions usable.
 */
package com.zalsavel.feature.registration.remote.checkfailed.presentation

import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

class CheckFailedFragmentDirections private constructor() {
  companion object {
    fun businessError(message: String): NavDirections = RegistrationGraphDirections.businessError(message)

    fun checkFailed(status: CheckDocumentsStatus, message: String?): NavDirections =
        RegistrationGraphDirections.checkFailed(status, message)

    fun initSumSub(remoteClientId: String): NavDirections =
        RegistrationGraphDirections.initSumSub(remoteClientId)

    /**
     * sendInterval and validateAttempts default to 0 when the caller omits them, and the other
     * three arguments may be null.
     */
    fun validateOtp(sessionId: String?, remoteClientId: String?, phone: String?,
        sendInterval: Long = 0L, validateAttempts: Int = 0): NavDirections =
        RegistrationGraphDirections.validateOtp(sessionId, remoteClientId, phone, sendInterval,
            validateAttempts)
  }
}
