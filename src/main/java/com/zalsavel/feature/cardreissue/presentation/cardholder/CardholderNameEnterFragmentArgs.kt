/*
 * Carries the required product id to the cardholder-name screen, stored in a Bundle under the key
 * productId.
 */
package com.zalsavel.feature.cardreissue.presentation.cardholder

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardholderNameEnterFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardholderNameEnterFragmentArgs {
            // Sets the loader used when the bundle unpacks its contents.
            bundle.setClassLoader(CardholderNameEnterFragmentArgs::class.java.classLoader)
            // Both a missing key and a null value throw IllegalArgumentException, so a returned
            // instance always holds a non-null id.
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CardholderNameEnterFragmentArgs(__productId)
        }
    }
}
