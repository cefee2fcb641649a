/*
 * Holds the one required success flag for the result screen and converts it to and from a Bundle
 * under the key "success".
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferRefinanceResultFragmentArgs(
    val success: Boolean
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("success", success)
    }

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): OfferRefinanceResultFragmentArgs {
            bundle.classLoader = OfferRefinanceResultFragmentArgs::class.java.classLoader
            return when {
                // The key is checked for presence instead of relying on getBoolean's false
                // default, so a missing flag throws rather than silently showing the failure
                // screen.
                bundle.containsKey("success") -> OfferRefinanceResultFragmentArgs(
                    bundle.getBoolean("success")
                )
                else -> throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
