/*
 * Holds the required productId navigation argument and converts it to and from a Bundle under the
 * key "productId".
 */
package com.zalsavel.feature.cardreissue.presentation.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardReissueInfoFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardReissueInfoFragmentArgs {
            // The class loader is set before reading so that bundle contents unparcel with this
            // module's classes.
            bundle.classLoader = CardReissueInfoFragmentArgs::class.java.classLoader
            // A missing key and a null value both throw IllegalArgumentException, while an empty
            // string is accepted.
            if (bundle.containsKey("productId")) {
                val productId: String = bundle.getString("productId")
                        ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                return CardReissueInfoFragmentArgs(productId)
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
