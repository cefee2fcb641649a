/*
 * Lists the navigation actions reachable from the initialization screen. Four of them delegate to
 * the registration graph's shared directions and pass their arguments through unchanged.
 * checkDocuments builds a local action that carries the remote client id.
 */
package com.zalsavel.feature.registration.remote.sumsub.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

class SumSubInitializationFragmentDirections private constructor() {
  /**
   * It is private, so code outside this class can reach it only through checkDocuments, which
   * returns it typed as NavDirections.
   */
  private data class CheckDocuments(
    private val remoteClientId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.check_documents

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key string matches the one SumSubInitializationFragmentArgs reads and writes.
      result.putString("remoteClientId", this.remoteClientId)
      return result
    }
  }

  companion object {
    fun businessError(message: String) =
      RegistrationGraphDirections.businessError(message)

    /**
     * sendInterval and validateAttempts fall back to 0 when a caller omits them.
     */
    fun validateOtp(
      sessionId: String?,
      remoteClientId: String?,
      phone: String?,
      sendInterval: Long = 0L,
      validateAttempts: Int = 0
    ) =
      RegistrationGraphDirections.validateOtp(sessionId,remoteClientId,phone,sendInterval,validateAttempts)

    fun initSumSub(remoteClientId: String) =
      RegistrationGraphDirections.initSumSub(remoteClientId)

    fun checkFailed(status: CheckDocumentsStatus, message: String?) =
      RegistrationGraphDirections.checkFailed(status, message)

    fun checkDocuments(remoteClientId: String): NavDirections = CheckDocuments(remoteClientId)
  }
}
