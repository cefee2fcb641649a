/*
 * Holds the rename screen's one navigation argument, the product id, and converts it to and from a
 * Bundle under the key "productId".
 */
package com.zalsavel.feature.cardrename.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class CardRenameFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CardRenameFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CardRenameFragmentArgs::class.java.classLoader
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CardRenameFragmentArgs(__productId)
        }
    }
}
