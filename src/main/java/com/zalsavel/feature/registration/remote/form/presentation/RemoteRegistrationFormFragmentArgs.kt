/*
 * Carries the one required string argument for the remote registration form screen and converts it
 * to and from a Bundle under the key "remoteClientId". toBundle writes the value, and fromBundle
 * reads it back or throws IllegalArgumentException when it cannot.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class RemoteRegistrationFormFragmentArgs(
    val remoteClientId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("remoteClientId", this.remoteClientId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoteRegistrationFormFragmentArgs {
            bundle.classLoader = RemoteRegistrationFormFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw, but with different messages, so the
            // error shows which case happened.
            if (bundle.containsKey("remoteClientId")) {
                val remoteClientId = bundle.getString("remoteClientId")
                    ?: throw IllegalArgumentException("Argument \"remoteClientId\" is marked as non-null but was passed a null value.")
                return RemoteRegistrationFormFragmentArgs(remoteClientId)
            } else {
                throw IllegalArgumentException("Required argument \"remoteClientId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
