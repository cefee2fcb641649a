/*
 * Carries the single offerId navigation argument to and from a Bundle, failing fast when the value
 * is missing or null so the data class never holds a null id.
 */
package com.zalsavel.feature.offers.details.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferDetailsFragmentArgs(
    val offerId: String
) : NavArgs {
    @Suppress("JAVA_CLASS_ON_COMPANION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
            // Sets the class loader so the bundle can read its contents using this module's
            // classes.
            bundle.classLoader = OfferDetailsFragmentArgs::class.java.classLoader
            val `__offerId` : String?
            if (bundle.containsKey("offerId")) {
                `__offerId` = bundle.getString("offerId")
                if (`__offerId` == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return OfferDetailsFragmentArgs(
                    `__offerId`
            )
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("offerId", this.offerId)
        return bundle
    }
}
