/*
 * Builds the navigation directions that leave the remote registration steps screen. Most of them
 * delegate to the graph-level RegistrationGraphDirections actions, so arguments are passed through
 * unchanged. confirmEsiaClientInfo is the exception: it builds an action-only direction that
 * carries no arguments. The private constructor leaves the companion functions as the only entry
 * point.
 */
package com.zalsavel.feature.registration.remote.steps.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

class RemoteRegistrationStepsFragmentDirections private constructor() {
  companion object {
    fun initSumSub(remoteClientId: String): NavDirections = RegistrationGraphDirections.initSumSub(remoteClientId)

    fun checkFailed(status: CheckDocumentsStatus, message: String?): NavDirections =
        RegistrationGraphDirections.checkFailed(status, message)

    fun businessError(message: String): NavDirections = RegistrationGraphDirections.businessError(message)

    fun confirmEsiaClientInfo(): NavDirections = ActionOnlyNavDirections(R.id.confirm_esia_client_info)

    /**
     * Every parameter may be null; the interval and the attempt count default to 0 when a caller
     * omits them.
     */
    fun validateOtp(
      sessionId: String?,
      remoteClientId: String?,
      phone: String?,
      sendInterval: Long = 0L,
      validateAttempts: Int = 0
    ): NavDirections = RegistrationGraphDirections.validateOtp(sessionId, remoteClientId, phone, sendInterval,
        validateAttempts)
  }
}
