/*
 * Builds this screen's navigation directions by forwarding each call, with its arguments, to the
 * matching RegistrationGraphDirections function.
 */
package com.zalsavel.feature.registration.remote.esia.presentation

import androidx.navigation.NavDirections

import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

/**
 * The private constructor leaves only the companion functions usable.
 */
class ConfirmEsiaClientInfoFragmentDirections private constructor() {
  companion object {
    public fun businessError(message: String): NavDirections =
        RegistrationGraphDirections.businessError(message)

    public fun checkFailed(status: CheckDocumentsStatus, message: String?): NavDirections =
        RegistrationGraphDirections.checkFailed(status, message)

    public fun initSumSub(remoteClientId: String): NavDirections =
        RegistrationGraphDirections.initSumSub(remoteClientId)

    /**
     * sendInterval and validateAttempts default to zero when callers omit them, and the three
     * nullable strings are forwarded even when null.
     */
    public fun validateOtp(
      sessionId: String?,
      remoteClientId: String?,
      phone: String?,
      sendInterval: Long = 0L,
      validateAttempts: Int = 0
    ): NavDirections = RegistrationGraphDirections.validateOtp(sessionId, remoteClientId, phone,
        sendInterval, validateAttempts)
  }
}
