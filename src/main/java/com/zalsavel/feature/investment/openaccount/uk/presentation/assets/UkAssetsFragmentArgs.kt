/*
 * Carries the required productId navigation argument and converts it to and from a Bundle under
 * the key productId.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.assets

import android.os.Bundle
import androidx.navigation.NavArgs

data class UkAssetsFragmentArgs(
    val productId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UkAssetsFragmentArgs {
            bundle.classLoader = UkAssetsFragmentArgs::class.java.classLoader
            val __productId : Int
            // The containsKey check matters because getInt returns 0 for a missing key; without
            // it, a missing argument would silently become product 0 instead of throwing.
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return UkAssetsFragmentArgs(__productId)
        }
    }
}
