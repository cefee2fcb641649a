/*
 * Holds the two navigation arguments of the offer info screen and converts them to and from a
 * Bundle under the keys "offerId" and "isFocusGroupOfCreditByEfr". toBundle and fromBundle use the
 * same keys, so a round trip gives back an equal instance.
 */
package com.zalsavel.feature.offers.info.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferInfoFragmentArgs(
    val offerId: String,
    val isFocusGroupOfCreditByEfr: Boolean
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("offerId", this.offerId)
        __result.putBoolean("isFocusGroupOfCreditByEfr", this.isFocusGroupOfCreditByEfr)
        return __result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): OfferInfoFragmentArgs {
            bundle.classLoader = OfferInfoFragmentArgs::class.java.classLoader
            val __offerId : String
            // A missing key and a present key holding null both throw IllegalArgumentException,
            // because offerId is non-null and has no default.
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId") ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            val __isFocusGroupOfCreditByEfr : Boolean
            if (bundle.containsKey("isFocusGroupOfCreditByEfr")) {
                // getBoolean runs only when the key exists, so its false fallback never stands in
                // for a missing argument.
                __isFocusGroupOfCreditByEfr = bundle.getBoolean("isFocusGroupOfCreditByEfr")
            } else {
                throw IllegalArgumentException("Required argument \"isFocusGroupOfCreditByEfr\" is missing and does not have an android:defaultValue")
            }
            return OfferInfoFragmentArgs(__offerId, __isFocusGroupOfCreditByEfr)
        }
    }
}
