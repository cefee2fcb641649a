/*
 * Carries the single required remoteClientId navigation argument to and from a Bundle under the
 * key "remoteClientId". toBundle writes it, and fromBundle reads it back, rejecting a missing key
 * or a null value.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckSuccessfulFragmentArgs(
    val remoteClientId: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call, holding only the remoteClientId string.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("remoteClientId", this.remoteClientId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckSuccessfulFragmentArgs {
            bundle.classLoader = CheckSuccessfulFragmentArgs::class.java.classLoader
            // An absent key and a key holding null fail separately with IllegalArgumentException,
            // because the field is non-null and has no default.
            return if (bundle.containsKey("remoteClientId")) {
                val remoteClientId = bundle.getString("remoteClientId")
                if (remoteClientId != null) {
                    CheckSuccessfulFragmentArgs(remoteClientId)
                } else {
                    throw IllegalArgumentException("Argument \"remoteClientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"remoteClientId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
