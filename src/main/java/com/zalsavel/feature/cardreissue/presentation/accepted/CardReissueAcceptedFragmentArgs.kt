/*
 * Holds the product id that the accepted screen needs, and converts it to and from a Bundle under
 * the key "productId".
 */
package com.zalsavel.feature.cardreissue.presentation.accepted

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardReissueAcceptedFragmentArgs(
    val productId: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CardReissueAcceptedFragmentArgs {
            bundle.classLoader = CardReissueAcceptedFragmentArgs::class.java.classLoader

            // A missing key and a stored null are checked separately, so each failure throws its
            // own IllegalArgumentException message.
            if (!bundle.containsKey("productId")) {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }

            val productId = bundle.getString("productId")
                    ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")

            return CardReissueAcceptedFragmentArgs(productId)
        }
    }

    /**
     * Writes the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("productId", productId)
    }
}
