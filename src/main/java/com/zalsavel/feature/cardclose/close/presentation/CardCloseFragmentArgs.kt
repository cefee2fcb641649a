/*
 * Carries the productId navigation argument for the card closing screen, writing it into a Bundle
 * under the key "productId" and reading it back.
 */
package com.zalsavel.feature.cardclose.close.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardCloseFragmentArgs(val productId: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("productId", productId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardCloseFragmentArgs {
            bundle.classLoader = CardCloseFragmentArgs::class.java.classLoader
            // A missing key and a null value are rejected separately, so fromBundle never returns
            // an instance without a productId.
            if (!bundle.containsKey("productId")) {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CardCloseFragmentArgs(bundle.getString("productId")
                ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value."))
        }
    }
}
