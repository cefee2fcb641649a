/*
 * Moves the SMS code screen's five arguments in and out of a Bundle. toBundle writes every field,
 * null strings included, and fromBundle reads them back under the same keys, so a round trip
 * yields an equal object.
 */
package com.zalsavel.feature.registration.validateotp.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the SMS code screen, under the keys RegistrationGraphDirections.validateOtp
 * writes. sessionId is set for a card registration, remoteClientId for a remote one.
 */
data class ValidateOtpFragmentArgs(
    val sessionId: String?,
    val remoteClientId: String?,
    val phone: String?,
    val sendInterval: Long = 0L,
    val validateAttempts: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("session_id", this.sessionId)
        result.putString("remote_client_id", this.remoteClientId)
        result.putString("phone", this.phone)
        result.putLong("send_interval", this.sendInterval)
        result.putInt("validate_attempts", this.validateAttempts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValidateOtpFragmentArgs {
            bundle.setClassLoader(ValidateOtpFragmentArgs::class.java.classLoader)
            // Checks presence only. A key mapped to null passes, so sessionId and remoteClientId
            // may both arrive as null, and a missing key throws before any field is read.
            fun required(key: String) {
                if (!bundle.containsKey(key)) {
                    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
                }
            }
            required("session_id")
            required("remote_client_id")
            required("phone")
            // send_interval and validate_attempts are optional: a bundle without them gives 0L and
            // 0, the constructor defaults.
            return ValidateOtpFragmentArgs(
                bundle.getString("session_id"),
                bundle.getString("remote_client_id"),
                bundle.getString("phone"),
                bundle.getLong("send_interval", 0L),
                bundle.getInt("validate_attempts", 0)
            )
        }
    }
}
