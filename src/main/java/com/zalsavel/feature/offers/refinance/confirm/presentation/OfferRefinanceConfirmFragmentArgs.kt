/*
 * Converts the confirm screen's two navigation arguments to and from a Bundle. Both directions use
 * the keys contractUrl and operationId, so toBundle followed by fromBundle yields an equal object.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OfferRefinanceConfirmFragmentArgs(
    public val contractUrl: String,
    public val operationId: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contractUrl", this.contractUrl)
        result.putString("operationId", this.operationId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OfferRefinanceConfirmFragmentArgs {
            // Sets the class loader before any read, so the Bundle unparcels its contents with
            // this module's classes.
            bundle.setClassLoader(OfferRefinanceConfirmFragmentArgs::class.java.classLoader)
            // Both arguments are required: a missing key and a key mapped to null each throw
            // IllegalArgumentException, because neither argument has a default.
            val __contractUrl : String?
            if (bundle.containsKey("contractUrl")) {
                __contractUrl = bundle.getString("contractUrl")
                if (__contractUrl == null) {
                    throw IllegalArgumentException("Argument \"contractUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractUrl\" is missing and does not have an android:defaultValue")
            }
            val __operationId : String?
            if (bundle.containsKey("operationId")) {
                __operationId = bundle.getString("operationId")
                if (__operationId == null) {
                    throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
            }
            // The values can be used as non-null String here because every null path above has
            // already thrown.
            return OfferRefinanceConfirmFragmentArgs(__contractUrl, __operationId)
        }
    }
}
