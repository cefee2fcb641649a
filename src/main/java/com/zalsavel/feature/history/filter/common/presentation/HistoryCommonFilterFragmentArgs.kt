/*
 * Carries an optional product id for the filter screen and converts it to and from a Bundle under
 * the key "productId".
 */
package com.zalsavel.feature.history.filter.common.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class HistoryCommonFilterFragmentArgs(
    val productId: String? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("productId", productId)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryCommonFilterFragmentArgs {
            // Sets the class loader before reading values from the bundle.
            bundle.setClassLoader(HistoryCommonFilterFragmentArgs::class.java.classLoader)
            // An absent key yields null, matching the default, so a toBundle and fromBundle round
            // trip keeps the value.
            val productId = if (bundle.containsKey("productId")) bundle.getString("productId") else null
            return HistoryCommonFilterFragmentArgs(productId)
        }
    }
}
