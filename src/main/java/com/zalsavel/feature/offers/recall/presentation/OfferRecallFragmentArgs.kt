/*
 * Carries the offer id into the recall screen as navigation arguments: toBundle writes it under
 * the "offerId" key and fromBundle reads it back. fromBundle throws IllegalArgumentException when
 * the key is absent or holds null.
 */
package com.zalsavel.feature.offers.recall.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferRecallFragmentArgs(
    val offerId: String
) : NavArgs {
    fun toBundle() : Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferRecallFragmentArgs {
            bundle.classLoader = OfferRecallFragmentArgs::class.java.classLoader
            val offerId : String?
            if (bundle.containsKey("offerId")) {
                offerId = bundle.getString("offerId")
                if (offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and " +
                    "does not have an android:defaultValue")
            }
            return OfferRecallFragmentArgs(offerId)
        }
    }
}
