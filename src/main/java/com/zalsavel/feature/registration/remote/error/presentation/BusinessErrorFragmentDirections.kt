/*
 * Navigation actions reachable from the business error screen. Each one passes its arguments
 * unchanged to the matching RegistrationGraphDirections function.
 */
package com.zalsavel.feature.registration.remote.error.presentation

import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

class BusinessErrorFragmentDirections private constructor() {
  companion object {
    fun businessError(message: String): NavDirections = RegistrationGraphDirections.businessError(message)

    /**
     * message may be null here, unlike businessError, whose message is required.
     */
    fun checkFailed(status: CheckDocumentsStatus, message: String?): NavDirections = RegistrationGraphDirections.checkFailed(status, message)

    fun initSumSub(remoteClientId: String): NavDirections = RegistrationGraphDirections.initSumSub(remoteClientId)
    /**
     * An omitted sendInterval or validateAttempts is passed on as 0, and sessionId, remoteClientId
     * and phone may be null.
     */
    fun validateOtp(
            sessionId: String?,
      remoteClientId: String?,
    phone: String?,
    sendInterval: Long = 0,
    validateAttempts: Int = 0
    ): NavDirections = RegistrationGraphDirections.validateOtp(sessionId, remoteClientId, phone, sendInterval, validateAttempts)
  }

}
