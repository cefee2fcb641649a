/*
 * Builds the navigation actions that lead away from the remote registration form. Only
 * checkSuccessful is built here, as a private NavDirections for R.id.check_successful that carries
 * remoteClientId. Every other factory hands its arguments unchanged to
 * RegistrationGraphDirections.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

/**
 * The private constructor means the class is used only through its companion factories.
 */
class RemoteRegistrationFormFragmentDirections private constructor() {
    /**
     * Being private, it can be created only through checkSuccessful, and being a data class, two
     * instances with the same remoteClientId are equal.
     */
    private data class CheckSuccessful(val remoteClientId: String) : NavDirections {
        override fun getActionId(): Int = R.id.check_successful

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Uses the same key name that RemoteRegistrationFormFragmentArgs reads in
                // fromBundle.
                result.putString("remoteClientId", this.remoteClientId)
                return result
            }
    }

    companion object {
        fun businessError(message: String): NavDirections = RegistrationGraphDirections.businessError(message)

        fun checkFailed(
            status: CheckDocumentsStatus,
            message: String?
        ): NavDirections = RegistrationGraphDirections.checkFailed(status, message)

        fun checkSuccessful(remoteClientId: String): NavDirections = CheckSuccessful(remoteClientId)

        fun initSumSub(remoteClientId: String): NavDirections = RegistrationGraphDirections.initSumSub(remoteClientId)

        /**
         * All three strings may be null. Omitted sendInterval and validateAttempts default to 0.
         */
        fun validateOtp(
            sessionId: String?,
            remoteClientId: String?,
            phone: String?,
            sendInterval: Long = 0L,
            validateAttempts: Int = 0
        ): NavDirections =
            RegistrationGraphDirections.validateOtp(sessionId, remoteClientId, phone, sendInterval, validateAttempts)
    }
}
