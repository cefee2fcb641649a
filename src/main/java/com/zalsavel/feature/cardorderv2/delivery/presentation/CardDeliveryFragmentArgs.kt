/*
 * Holds the card delivery screen's two navigation arguments, the order number and the plastic type
 * code, and converts them to and from a Bundle under the keys orderNum and plasticTypeCode.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardDeliveryFragmentArgs(
    val orderNum: Int,
    val plasticTypeCode: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("orderNum", this.orderNum)
        result.putString("plasticTypeCode", this.plasticTypeCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDeliveryFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = CardDeliveryFragmentArgs::class.java.classLoader
            val __orderNum : Int
            // A missing orderNum throws, rather than letting getInt fall back to its default of 0.
            if (bundle.containsKey("orderNum")) {
                __orderNum = bundle.getInt("orderNum")
            } else {
                throw IllegalArgumentException("Required argument \"orderNum\" is missing and does not have an android:defaultValue")
            }
            val __plasticTypeCode : String?
            if (bundle.containsKey("plasticTypeCode")) {
                __plasticTypeCode = bundle.getString("plasticTypeCode")
                // A key that is present but mapped to null gets its own error, separate from the
                // missing-key case below.
                if (__plasticTypeCode == null) {
                    throw IllegalArgumentException("Argument \"plasticTypeCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plasticTypeCode\" is missing and does not have an android:defaultValue")
            }
            return CardDeliveryFragmentArgs(orderNum = __orderNum,
                    plasticTypeCode = __plasticTypeCode)
        }
    }
}
