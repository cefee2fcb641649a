/*
 * Holds the dialog's optional product id and converts it to and from a Bundle under the key
 * "productId".
 */
package com.zalsavel.feature.history.filter.type.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class HistoryTypeFilterBottomSheetDialogArgs(
    val productId: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("productId", productId)
        return bundle
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryTypeFilterBottomSheetDialogArgs {
            bundle.classLoader = HistoryTypeFilterBottomSheetDialogArgs::class.java.classLoader
            // A missing key gives null, the same as the constructor default.
            val productId = if (bundle.containsKey("productId")) {
                bundle.getString("productId")
            } else {
                null
            }
            return HistoryTypeFilterBottomSheetDialogArgs(productId)
        }
    }
}
