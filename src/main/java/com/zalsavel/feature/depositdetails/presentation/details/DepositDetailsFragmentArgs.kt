/*
 * Holds the deposit details screen arguments and converts them to and from a Bundle under the keys
 * productId and isMultiDeposit. fromBundle is the strict reverse of toBundle: a round trip of
 * ("42", true) yields an equal object. A missing key, or a productId stored as null, throws
 * IllegalArgumentException instead of falling back to a default.
 */
package com.zalsavel.feature.depositdetails.presentation.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepositDetailsFragmentArgs(
    val productId: String,
    val isMultiDeposit: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putBoolean("isMultiDeposit", this.isMultiDeposit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositDetailsFragmentArgs {
            bundle.classLoader = DepositDetailsFragmentArgs::class.java.classLoader
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // containsKey alone is not enough here, because a key mapped to null would
                // otherwise pass through as a non-null String.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __isMultiDeposit : Boolean
            if (bundle.containsKey("isMultiDeposit")) {
                __isMultiDeposit = bundle.getBoolean("isMultiDeposit")
            } else {
                throw IllegalArgumentException("Required argument \"isMultiDeposit\" is missing and does not have an android:defaultValue")
            }
            return DepositDetailsFragmentArgs(__productId, __isMultiDeposit)
        }
    }
}
