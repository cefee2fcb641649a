/*
 * Holds the contract screen's navigation arguments and converts them to and from a Bundle under
 * the keys offerId, productId and readOnly. toBundle always writes all three keys. fromBundle
 * requires offerId and uses the defaults for the other two when their keys are absent.
 */
package com.zalsavel.feature.offers.contract.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferContractFragmentArgs(
    val offerId: String,
    val productId: String? = null,
    val readOnly: Boolean = false
) : NavArgs {
	fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        result.putString("productId", this.productId)
        result.putBoolean("readOnly", this.readOnly)
        return result
    }

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): OfferContractFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = OfferContractFragmentArgs::class.java.classLoader
            // A missing offerId key and a present key holding null both fail with
            // IllegalArgumentException.
            if (!bundle.containsKey("offerId")) {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            val offerId : String?
            offerId = bundle.getString("offerId")
            if (offerId == null) {
                throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
            }
            // productId ends up null either when its key is absent or when the key holds null.
            val productId : String?
            if (bundle.containsKey("productId")) {
                productId = bundle.getString("productId")
            } else {
                productId = null
            }
            val readOnly: Boolean
            // Without the key, readOnly falls back to false, the same default the constructor
            // uses.
            if (bundle.containsKey("readOnly")) {
                readOnly = bundle.getBoolean("readOnly")
            } else {
                readOnly =  false
            }
            return OfferContractFragmentArgs(offerId, productId, readOnly)
        }
	}
}
