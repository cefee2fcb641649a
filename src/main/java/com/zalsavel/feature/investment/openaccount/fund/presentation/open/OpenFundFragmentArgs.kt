/*
 * Holds the open-fund screen's navigation arguments and converts them to and from a Bundle under
 * the keys "productId" and "fromDeeplink". The productId key must be present but may hold null,
 * while fromDeeplink falls back to false when absent.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.open

import android.os.Bundle

import androidx.navigation.NavArgs

data class OpenFundFragmentArgs(
    val productId: String?,
    val fromDeeplink: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putBoolean("fromDeeplink", this.fromDeeplink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenFundFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = OpenFundFragmentArgs::class.java.classLoader
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __fromDeeplink : Boolean
            // An absent key falls back to false, matching the constructor default.
            if (bundle.containsKey("fromDeeplink")) {
                __fromDeeplink = bundle.getBoolean("fromDeeplink")
            } else {
                __fromDeeplink = false
            }
            return OpenFundFragmentArgs(__productId, __fromDeeplink)
        }
    }
}
