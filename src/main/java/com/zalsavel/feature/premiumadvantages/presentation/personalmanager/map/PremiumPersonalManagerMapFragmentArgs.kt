/*
 * Carries the office id navigation argument and converts it to and from a Bundle under the key
 * "officeId".
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.map

import android.os.Bundle
import androidx.navigation.NavArgs

data class PremiumPersonalManagerMapFragmentArgs(
    val officeId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("officeId", this.officeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumPersonalManagerMapFragmentArgs {
            var officeId: String
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(PremiumPersonalManagerMapFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null both throw IllegalArgumentException, so a built
            // instance always has a non-null officeId.
            if (bundle.containsKey("officeId")) {
                officeId = bundle.getString("officeId") ?: throw IllegalArgumentException(
                    "Argument \"officeId\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"officeId\" is missing and does not have an android:defaultValue"
                )
            }
            return PremiumPersonalManagerMapFragmentArgs(officeId)
        }
    }
}
