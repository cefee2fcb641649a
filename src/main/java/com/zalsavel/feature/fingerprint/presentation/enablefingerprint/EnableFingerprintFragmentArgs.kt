/*
 * Holds the one required navigation argument, password, and converts it to and from a Bundle under
 * the "password" key.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnableFingerprintFragmentArgs(
    val password: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("password", this.password)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableFingerprintFragmentArgs {
            // The class loader is set before reading, so the bundle contents are unparcelled with
            // this class's loader.
            bundle.classLoader = EnableFingerprintFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value give two different
            // IllegalArgumentException messages. For example, a bundle holding password=null hits
            // the "marked as non-null" branch.
            return if (bundle.containsKey("password")) {
                val password: String?
                password = bundle.getString("password")
                if (password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                } else {
                    EnableFingerprintFragmentArgs(password)
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
