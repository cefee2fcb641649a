/*
 * Carries the two string arguments of the virtual offer details screen through a navigation
 * Bundle. toBundle writes them under the keys "code" and "offerId", and fromBundle reads the same
 * keys back, so the key strings in both methods must stay the same.
 */
package com.zalsavel.feature.offers.virtual.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferVirtualDetailsFragmentArgs(
    val code: String,
    val offerId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("offerId", this.offerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferVirtualDetailsFragmentArgs {
            // Sets the class loader before any read, so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = OfferVirtualDetailsFragmentArgs::class.java.classLoader
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return OfferVirtualDetailsFragmentArgs(__code, __offerId)
        }
    }
}
