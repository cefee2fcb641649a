/*
 * Holds the two required string arguments of the confirm-by-EFR screen and moves them into and out
 * of a Bundle. toBundle and fromBundle must use the same keys, "applicationId" and "offerId", or a
 * round trip fails.
 */
package com.zalsavel.feature.offers.confirm.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferConfirmByEfrFragmentArgs(
    val applicationId: String,
    val offerId: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("applicationId", this@OfferConfirmByEfrFragmentArgs.applicationId)
        putString("offerId", this@OfferConfirmByEfrFragmentArgs.offerId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferConfirmByEfrFragmentArgs {
            // The class loader is set before any value is read so the Bundle can unparcel its
            // contents.
            bundle.classLoader = OfferConfirmByEfrFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null both throw IllegalArgumentException. Each
            // argument is therefore non-null by the time the constructor runs.
            val __applicationId: String?
            if (bundle.containsKey("applicationId")) {
                __applicationId = bundle.getString("applicationId")
                if (__applicationId == null) {
                    throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
            }
            val __offerId: String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            // Both values were checked for null above, so the String? locals can be passed as
            // non-null String.
            return OfferConfirmByEfrFragmentArgs(__applicationId, __offerId)
        }
    }
}
