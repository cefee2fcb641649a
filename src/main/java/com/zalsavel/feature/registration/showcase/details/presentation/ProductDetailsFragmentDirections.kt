/*
 * Builds the NavDirections that the product details screen can follow. Four factories pass their
 * arguments unchanged to RegistrationGraphDirections. pushRemoteRegistrationSteps instead wraps
 * the local action id push_remote_registration_steps and carries no arguments. The private
 * constructor means only the companion functions can be used.
 */
package com.zalsavel.feature.registration.showcase.details.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.RegistrationGraphDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

class ProductDetailsFragmentDirections private constructor() {
    companion object {
        fun businessError(message: String): NavDirections = RegistrationGraphDirections.businessError(message)
        
        fun checkFailed(status: CheckDocumentsStatus, message: String?): NavDirections = RegistrationGraphDirections.checkFailed(
                status,
                message
        )
        
        fun initSumSub(remoteClientId: String): NavDirections = RegistrationGraphDirections.initSumSub(remoteClientId)
        
        fun pushRemoteRegistrationSteps(): NavDirections = ActionOnlyNavDirections(R.id.push_remote_registration_steps)
        
        /**
         * Callers that leave out the last two arguments send sendInterval 0L and validateAttempts
         * 0.
         */
        fun validateOtp(
            sessionId: String?,
            remoteClientId: String?,
            phone: String?,
            sendInterval: Long = 0L,
            validateAttempts: Int = 0
        ): NavDirections = RegistrationGraphDirections.validateOtp(sessionId, remoteClientId, phone, sendInterval, validateAttempts)
    }
}
