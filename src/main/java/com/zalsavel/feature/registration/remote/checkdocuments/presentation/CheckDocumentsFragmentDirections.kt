/*
 * Lists the navigation actions that leave the check-documents screen. Only the registration-form
 * action is defined here, as a private NavDirections that carries remoteClientId. The other
 * actions are delegated to the graph-wide RegistrationGraphDirections.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.RegistrationGraphDirections

public class CheckDocumentsFragmentDirections private constructor() {
  private data class RemoteRegistrationForm(
    public val remoteClientId: String
  ) : NavDirections {
    /**
     * R.id.remote_registration_form is the action id that NavController looks up when navigating.
     */
    public override fun getActionId(): Int = R.id.remote_registration_form

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("remoteClientId", this.remoteClientId)
        return result
      }
  }

  public companion object {
    public fun remoteRegistrationForm(remoteClientId: String): NavDirections =
        RemoteRegistrationForm(remoteClientId)

    /**
     * Navigates to the business error screen with the given message.
     */
    public fun businessError(message: String): NavDirections =
        RegistrationGraphDirections.businessError(message)

    /**
     * Passes the failure status and an optional message to the check-failed destination.
     */
    public fun checkFailed(status: CheckDocumentsStatus, message: String?): NavDirections =
        RegistrationGraphDirections.checkFailed(
      status, message)

    public fun initSumSub(remoteClientId: String): NavDirections =
        RegistrationGraphDirections.initSumSub(remoteClientId)

    /**
     * When sendInterval and validateAttempts are not given, they default to zero.
     */
    public fun validateOtp(
      sessionId: String?,
      remoteClientId: String?,
      phone: String?,
      sendInterval: Long = 0L,
      validateAttempts: Int = 0
    ): NavDirections = RegistrationGraphDirections.validateOtp(
      sessionId, remoteClientId, phone, sendInterval, validateAttempts)
  }
}
