/*
 * Carries the required offerId between a Bundle and a typed object, under the key "offerId".
 */
package com.zalsavel.feature.offers.router.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The navigation argument bridge class for Navigation component
 */
public data class OfferRouterFragmentArgs(
    public val offerId: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Always writes the key, so fromBundle on this result returns an equal instance.
        result.putString("offerId", this.offerId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OfferRouterFragmentArgs {
            bundle.setClassLoader(OfferRouterFragmentArgs::class.java.classLoader)
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return OfferRouterFragmentArgs(__offerId)
        }
    }
}
