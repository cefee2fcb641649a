/*
 * Navigation arguments for the sheet, written to and read from a Bundle under the keys productId
 * and isFromCommonFilter. A missing key falls back to null or false, the same values as the
 * constructor defaults.
 */
package com.zalsavel.feature.history.filter.product.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class HistoryProductsFilterBottomSheetDialogArgs(
    val productId: String? = null,
    val isFromCommonFilter: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putBoolean("isFromCommonFilter", this.isFromCommonFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryProductsFilterBottomSheetDialogArgs {
            // The class loader is set before any read so the bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = HistoryProductsFilterBottomSheetDialogArgs::class.java.classLoader
            val result = HistoryProductsFilterBottomSheetDialogArgs(
                productId = if (bundle.containsKey("productId")) bundle.getString("productId") else null,
                isFromCommonFilter = if (bundle.containsKey("isFromCommonFilter")) bundle.getBoolean("isFromCommonFilter") else false
            )
            return result
        }
    }
}
