/*
 * Carries the single bankProductId argument of the PIN-entry screen to and from a Bundle under the
 * key "bankProductId".
 */
package com.zalsavel.feature.pins.pinchange.presentation.pinenter

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinChangeFragmentArgs(
    val bankProductId: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("bankProductId", this@PinChangeFragmentArgs.bankProductId)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PinChangeFragmentArgs {
            // Set before reading, so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = PinChangeFragmentArgs::class.java.classLoader
            // A missing key and a null value both fail with IllegalArgumentException, so
            // bankProductId is never null.
            if (!bundle.containsKey("bankProductId")) {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            return PinChangeFragmentArgs(
                bankProductId = bundle.getString("bankProductId")
                    ?: throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
