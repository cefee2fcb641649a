/*
 * Carries the two string arguments of the address selection screen and converts them to and from a
 * Bundle. Both sides use the keys deliveryId and cityFiasId, so fromBundle(toBundle()) yields an
 * equal object.
 */
package com.zalsavel.feature.carddelivery.address.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardDeliveryAddressSelectionFragmentArgs(
    val deliveryId: String,
        val cityFiasId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // These keys must match the ones read in fromBundle. Renaming one side makes fromBundle
        // reject the Bundle as missing an argument.
        val result = Bundle()
                result.putString("deliveryId", this.deliveryId)
                result.putString("cityFiasId", this.cityFiasId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDeliveryAddressSelectionFragmentArgs {
            bundle.classLoader = CardDeliveryAddressSelectionFragmentArgs::class.java.classLoader
                // Both arguments are required: a missing key and a key mapped to null each throw
                // IllegalArgumentException. For example, a Bundle holding only deliveryId passes
                // this block and then fails on cityFiasId.
                val __deliveryId : String?
                if (bundle.containsKey("deliveryId")) {
                    __deliveryId = bundle.getString("deliveryId")
                    if (__deliveryId == null) {
                        throw IllegalArgumentException("Argument \"deliveryId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue")
                }
                val __cityFiasId : String?
                if (bundle.containsKey("cityFiasId")) {
                    __cityFiasId = bundle.getString("cityFiasId")
                    if (__cityFiasId == null) {
                        throw IllegalArgumentException("Argument \"cityFiasId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"cityFiasId\" is missing and does not have an android:defaultValue")
                }
                return CardDeliveryAddressSelectionFragmentArgs(__deliveryId, __cityFiasId)
        }
    }
}
