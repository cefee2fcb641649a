/*
 * Carries the product id a fragment needs across navigation: toBundle writes it under the
 * "productId" key and fromBundle reads it back, so both sides must use that same key. fromBundle
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package com.zalsavel.feature.cardtariff.presentation.tariffanddetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation args for CardTariffAndDetailsFragment
 */
data class CardTariffAndDetailsFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    /**
     * Factory for [CardTariffAndDetailsFragmentArgs].
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardTariffAndDetailsFragmentArgs {
            // Sets the class loader before reading, so bundle contents unpack with this module's
            // classes.
            bundle.classLoader = CardTariffAndDetailsFragmentArgs::class.java.classLoader
            val __productId:String
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId") ?: throw IllegalArgumentException(
                    "Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CardTariffAndDetailsFragmentArgs(__productId)
        }
    }
}
