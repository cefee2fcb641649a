/*
 * Holds the screen's navigation arguments, a single required productId. toBundle and fromBundle
 * convert it to and from a Bundle under the key "productId".
 */
package com.zalsavel.feature.metalaccount.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MetalAccountFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetalAccountFragmentArgs {
            // Sets the fragment class's class loader on the bundle before reading values from it.
            bundle.setClassLoader(MetalAccountFragmentArgs::class.java.classLoader)
            val productId : String?
            if (bundle.containsKey("productId")) {
                productId = bundle.getString("productId")
                if (productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return MetalAccountFragmentArgs(productId)
        }
    }
}
