/*
 * Factories for the navigation actions reachable from the PIN screen; two build local action ids
 * and the rest forward to RegistrationGraphDirections with their arguments unchanged.
 */
package com.zalsavel.feature.registration.createpin.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CreatePinFragmentDirections private constructor() {
  companion object {
    fun pushProductsScreen(): NavDirections = ActionOnlyNavDirections(R.id.push_products_screen)

    fun registration(): NavDirections = ActionOnlyNavDirections(R.id.registration)

    fun initSumSub(remoteClientId: String): NavDirections = RegistrationGraphDirections.initSumSub(remoteClientId)

    fun businessError(message: String): NavDirections = RegistrationGraphDirections.businessError(message)

    /**
     * Callers omitting the last two arguments send a sendInterval of 0L and a validateAttempts of
     * 0.
     */
    fun validateOtp(
      sessionId: String?,
      remoteClientId: String?,
      phone: String?,
      sendInterval: Long = 0L,
      validateAttempts: Int = 0
    ): NavDirections = RegistrationGraphDirections.validateOtp(sessionId, remoteClientId, phone, sendInterval, validateAttempts)

    fun checkFailed(
      status: CheckDocumentsStatus,
      message: String?
    ): NavDirections = RegistrationGraphDirections.checkFailed(status, message)
  }
}
