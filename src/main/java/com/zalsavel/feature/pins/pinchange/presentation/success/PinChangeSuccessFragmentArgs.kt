/*
 * Carries the bank product id into this screen and converts it to and from a Bundle under the key
 * "bankProductId". `fromBundle` rejects a bundle without that key or with a null value, so the
 * view model always receives a non-null id.
 */
package com.zalsavel.feature.pins.pinchange.presentation.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinChangeSuccessFragmentArgs(
    val bankProductId: String
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("bankProductId", bankProductId)
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PinChangeSuccessFragmentArgs {
            // Sets the loader used when this bundle's values are unparcelled.
            bundle.classLoader = PinChangeSuccessFragmentArgs::class.java.classLoader

            // A missing key fails here, while a key present with a null value fails just below in
            // `requireNotNull`; both throw IllegalArgumentException.
            if (!bundle.containsKey("bankProductId")) {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }

            return PinChangeSuccessFragmentArgs(
                requireNotNull(bundle.getString("bankProductId")) {
                    "Argument \"bankProductId\" is marked as non-null but was passed a null value."
                }
            )
        }
    }
}
