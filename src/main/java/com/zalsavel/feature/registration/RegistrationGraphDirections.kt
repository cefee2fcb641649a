/*
 * Builds navigation actions for the registration graph, each pairing an action id from R.id with a
 * Bundle of arguments. Callers use only the companion factory functions. These return the
 * NavDirections interface while the concrete data classes stay private, and the private
 * constructor keeps the outer class from being instantiated. Each getArguments call creates a new
 * Bundle keyed by fixed string names, which the receiving destination has to read back under the
 * same spelling.
 */
package com.zalsavel.feature.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus
import java.io.Serializable

class RegistrationGraphDirections private constructor() {
    private data class CheckFailed(
        private val status: CheckDocumentsStatus,
        private val message: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.check_failed

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs on the class, not on the value. Parcelable is tried first, then
                // Serializable, and otherwise building the arguments throws
                // UnsupportedOperationException; a Kotlin enum takes the Serializable branch.
                if (Parcelable::class.java.isAssignableFrom(CheckDocumentsStatus::class.java)) {
                    result.putParcelable("status", this.status as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CheckDocumentsStatus::class.java)) {
                    result.putSerializable("status", this.status as Serializable)
                } else {
                    throw UnsupportedOperationException("${CheckDocumentsStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null message is stored as a null value under the key rather than left out.
                result.putString("message", this.message)
                return result
            }
    }

    private data class BusinessError(
        private val message: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.business_error

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("message", this.message)
                return result
            }
    }

    private data class ValidateOtp(
        private val sessionId: String?,
        private val remoteClientId: String?,
        private val phone: String?,
        private val sendInterval: Long,
        private val validateAttempts: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.validate_otp

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("session_id", this.sessionId)
                result.putString("remote_client_id", this.remoteClientId)
                result.putString("phone", this.phone)
                result.putLong("send_interval", this.sendInterval)
                result.putInt("validate_attempts", this.validateAttempts)
                return result
            }
    }

    private data class InitSumSub(
        private val remoteClientId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.init_sum_sub

        override fun getArguments(): Bundle {
                val result = Bundle()
                // This key is camelCase remoteClientId, while ValidateOtp writes a remote client
                // id under remote_client_id, so each destination must read its own spelling.
                result.putString("remoteClientId", this.remoteClientId)
                return result
            }
    }

    companion object {
        fun checkFailed(status: CheckDocumentsStatus, message: String?): NavDirections =
            CheckFailed(status, message)

        fun businessError(message: String): NavDirections = BusinessError(message)

        /**
         * sendInterval and validateAttempts default to zero, so validateOtp("s", null, null)
         * yields a bundle with send_interval 0L, validate_attempts 0 and null values for
         * remote_client_id and phone.
         */
        fun validateOtp(
            sessionId: String?,
            remoteClientId: String?,
            phone: String?,
            sendInterval: Long = 0L,
            validateAttempts: Int = 0
        ): NavDirections = ValidateOtp(sessionId, remoteClientId, phone, sendInterval,
                validateAttempts)

        fun initSumSub(remoteClientId: String): NavDirections = InitSumSub(remoteClientId)
    }
}
