/*
 * Holds the one required offer id for the confirm screen and moves it to and from a Bundle under
 * the key "offerId". fromBundle throws IllegalArgumentException when the key is absent or its
 * value is null, so each instance it returns has a non-null id.
 */
package com.zalsavel.feature.offers.confirm.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OfferConfirmFragmentArgs(
    public val offerId: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OfferConfirmFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = OfferConfirmFragmentArgs::class.java.classLoader
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return OfferConfirmFragmentArgs(__offerId)
        }
    }
}
