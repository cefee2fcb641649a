/*
 * Carries the single productId navigation argument for the deposit screen. toBundle and fromBundle
 * both use the key "productId", so any renaming must change both.
 */
package com.zalsavel.feature.deposit.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepositFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(DepositFragmentArgs::class.java.classLoader)
            // A missing key and a null value both throw IllegalArgumentException. An empty string
            // passes the checks unchanged.
            val productId : String?
            if (bundle.containsKey("productId")) {
                productId = bundle.getString("productId")
                if (productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return DepositFragmentArgs(productId)
        }
    }
}
