/*
 * Holds the authorization screen's two boolean navigation arguments and converts them to and from
 * a Bundle under the keys show_session_outdated and hide_fingerprint. toBundle and fromBundle use
 * the same keys, so a round trip keeps both flags. A key missing from an incoming Bundle falls
 * back to false, which matches the constructor defaults.
 */
package com.zalsavel.feature.authorization.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthorizationFragmentArgs(
    val showSessionOutdated: Boolean = false,
    val hideFingerprint: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_session_outdated", this.showSessionOutdated)
        result.putBoolean("hide_fingerprint", this.hideFingerprint)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
            AuthorizationFragmentArgs {
                // The Bundle gets this module's class loader before it is read, so it can unparcel
                // its contents.
                bundle.setClassLoader(AuthorizationFragmentArgs::class.java.classLoader)
                val __showSessionOutdated : Boolean
                if (bundle.containsKey("show_session_outdated")) {
                    __showSessionOutdated = bundle.getBoolean("show_session_outdated")
                } else {
                    __showSessionOutdated = false
                }
                val __hideFingerprint : Boolean
                if (bundle.containsKey("hide_fingerprint")) {
                    __hideFingerprint = bundle.getBoolean("hide_fingerprint")
                } else {
                    __hideFingerprint = false
                }
                return AuthorizationFragmentArgs(__showSessionOutdated, __hideFingerprint)
            }
        }
}
