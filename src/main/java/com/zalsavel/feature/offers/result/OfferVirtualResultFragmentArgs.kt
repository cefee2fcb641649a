/*
 * Carries the virtual result screen's offer id between destinations as a Bundle under the key
 * "offerId". fromBundle throws IllegalArgumentException when the key is missing or its value is
 * null, so a built instance holds a non-null id.
 */
package com.zalsavel.feature.offers.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferVirtualResultFragmentArgs(
    val offerId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        return result
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferVirtualResultFragmentArgs {
            bundle.classLoader = OfferVirtualResultFragmentArgs::class.java.classLoader
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return OfferVirtualResultFragmentArgs(__offerId)
        }
    }
}
