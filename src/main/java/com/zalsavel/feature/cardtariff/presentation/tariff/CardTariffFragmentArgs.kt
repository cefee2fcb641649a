/*
 * Holds the product and card ids passed to the tariff screen as navigation arguments. toBundle
 * writes them under the keys "productId" and "cardId", and fromBundle reads the same keys back.
 * fromBundle rejects a missing key or a null value with IllegalArgumentException, so a built
 * instance always holds two non-null ids.
 */
package com.zalsavel.feature.cardtariff.presentation.tariff

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardTariffFragmentArgs(
    val productId: String,
    val cardId: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        // The key strings here must match the ones fromBundle reads, or the round trip fails.
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("cardId", this.cardId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardTariffFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CardTariffFragmentArgs::class.java.classLoader
            val __productId: String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __cardId: String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when both ids were present and non-null.
            return CardTariffFragmentArgs(__productId, __cardId)
        }
    }
}
