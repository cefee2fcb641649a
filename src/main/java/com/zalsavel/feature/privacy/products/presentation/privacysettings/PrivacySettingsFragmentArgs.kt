/*
 * Holds the single required navigation argument, a bank product id stored as a string under the
 * key "bankProductId". fromBundle rejects a bundle that lacks the key or holds null for it, and
 * toBundle writes the value back under the same key.
 */
package com.zalsavel.feature.privacy.products.presentation.privacysettings

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class PrivacySettingsFragmentArgs(
    val bankProductId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacySettingsFragmentArgs {
            bundle.classLoader = PrivacySettingsFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value are reported as two separate
            // errors.
            if (!bundle.containsKey("bankProductId")) {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            val bankProductId = bundle.getString("bankProductId")
                ?: throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
            return PrivacySettingsFragmentArgs(bankProductId)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Uses the same key that fromBundle reads, so a bundle built here parses back to an equal
        // object.
        result.putString("bankProductId", this.bankProductId)
        return result
    }
}
