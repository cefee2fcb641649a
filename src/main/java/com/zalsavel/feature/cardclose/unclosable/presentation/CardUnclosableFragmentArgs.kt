/*
 * Converts the screen's one required argument, productId, between a typed value and a navigation
 * Bundle under the key "productId"; toBundle and fromBundle must use the same key string.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardUnclosableFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("productId", productId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardUnclosableFragmentArgs {
            bundle.setClassLoader(CardUnclosableFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("productId")) {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            } else {
                // A key that is present but holds null is rejected separately from a missing key,
                // and both failures throw IllegalArgumentException.
                return CardUnclosableFragmentArgs(bundle.getString("productId")
                    ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value."))
            }
        }
    }
}
