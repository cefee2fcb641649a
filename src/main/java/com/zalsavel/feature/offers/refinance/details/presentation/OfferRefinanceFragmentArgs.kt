/*
 * Holds the single required operationId argument and converts it to and from a Bundle under the
 * key operationId.
 */
package com.zalsavel.feature.offers.refinance.details.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferRefinanceFragmentArgs(
    val operationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("operationId", this.operationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferRefinanceFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks with this
            // class's loader.
            bundle.classLoader = OfferRefinanceFragmentArgs::class.java.classLoader
            val __operationId : String?
            if (bundle.containsKey("operationId")) {
                __operationId = bundle.getString("operationId")
                if (__operationId == null) {
                    throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
            }
            return OfferRefinanceFragmentArgs(__operationId)
        }
    }
}
