/*
 * Turns the single product id argument into a Bundle and back. toBundle stores it under the
 * "productId" key. fromBundle rejects a bundle that lacks that key or holds null there, so any
 * MetalRenameFragmentArgs it returns has a real id.
 */
package com.zalsavel.feature.metalaccount.presentation.rename

import android.os.Bundle
import androidx.navigation.NavArgs

data class MetalRenameFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetalRenameFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = MetalRenameFragmentArgs::class.java.classLoader
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return MetalRenameFragmentArgs(__productId)
        }
    }
}
