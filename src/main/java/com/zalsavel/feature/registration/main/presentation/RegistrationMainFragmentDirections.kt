/*
 * Gives the navigation actions available from the registration main screen. Two actions are local:
 * product details, which packs a code and a flag into a Bundle, and two argument-free pushes. The
 * rest forward to RegistrationGraphDirections with their arguments unchanged.
 */
package com.zalsavel.feature.registration.main.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class RegistrationMainFragmentDirections private constructor() {
  private class PushProductDetailsAction(
    private val code: String,
    private val isRemoteRegistrationEnabled: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.push_product_details

    /**
     * The destination must read these exact keys, "code" and "isRemoteRegistrationEnabled", to get
     * the values back.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("code", this.code)
      result.putBoolean("isRemoteRegistrationEnabled", this.isRemoteRegistrationEnabled)
      return result
    }

    /**
     * Two actions are equal when both fields match, whatever the instance, so repeated requests
     * with the same arguments compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PushProductDetailsAction) return false
      if(this.code != other.code) return false
      if(this.isRemoteRegistrationEnabled != other.isRemoteRegistrationEnabled) return false
      return true
    }

    /**
     * For code "A", whose hash is 65, the result is 31 * 65 = 2015, plus 1 if remote registration
     * is enabled, giving 2016.
     */
    override fun hashCode(): Int {
      var result = code.hashCode()
      result = 31 * result
      result = result + (if (isRemoteRegistrationEnabled) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "PushProductDetails(code=${code}, isRemoteRegistrationEnabled=${isRemoteRegistrationEnabled})"
    }
  }

  companion object {
    fun pushProductDetails(code: String, isRemoteRegistrationEnabled: Boolean):
        NavDirections = PushProductDetailsAction(code, isRemoteRegistrationEnabled)

    fun pushRegisterByPhone(): NavDirections = ActionOnlyNavDirections(R.id.push_register_by_phone)

    /**
     * By default both sendInterval and validateAttempts are zero, and these defaults are passed
     * through to the graph action.
     */
    fun validateOtp(
      sessionId: String?,
      remoteClientId: String?,
      phone: String?,
      sendInterval: Long = 0L,
      validateAttempts: Int = 0
    ): NavDirections = RegistrationGraphDirections.validateOtp(sessionId, remoteClientId, phone,
        sendInterval, validateAttempts)

    fun initSumSub(remoteClientId: String): NavDirections =
        RegistrationGraphDirections.initSumSub(remoteClientId)

    fun checkFailed(status: CheckDocumentsStatus, message: String?):
        NavDirections = RegistrationGraphDirections.checkFailed(status, message)

    fun businessError(message: String): NavDirections =
        RegistrationGraphDirections.businessError(message)

    /**
     * Like pushRegisterByPhone, this action carries no arguments, only its action id.
     */
    fun pushRemoteRegistrationSteps(): NavDirections =
        ActionOnlyNavDirections(R.id.push_remote_registration_steps)
  }
}
