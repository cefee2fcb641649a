/*
 * Carries the showcase screen's single required argument, offerId, into and out of a navigation
 * Bundle under the key "offerId".
 */
package com.zalsavel.feature.offers.showcase.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferVirtualShowcaseFragmentArgs(
    val offerId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferVirtualShowcaseFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = OfferVirtualShowcaseFragmentArgs::class.java.classLoader
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return OfferVirtualShowcaseFragmentArgs(__offerId)
        }
    }
}
