/*
 * Converts the dialog's navigation arguments, an optional product id and a common-filter flag, to
 * and from a Bundle; toBundle always writes both keys, so fromBundle reads back the same values.
 */
package com.zalsavel.feature.history.filter.category.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class HistoryCategoryFilterBottomSheetDialogArgs(
    val productId: String? = null,
    val isFromCommonFilter: Boolean = false
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryCategoryFilterBottomSheetDialogArgs {
            bundle.classLoader = HistoryCategoryFilterBottomSheetDialogArgs::class
                .java.classLoader
            // A missing key falls back to the same default the constructor uses: null for
            // productId and false for isFromCommonFilter.
            val productId = if (bundle.containsKey("productId")) {
                bundle.getString("productId")
            } else null
            val isFromCommonFilter =
                if (bundle.containsKey("isFromCommonFilter")) {
                    bundle.getBoolean("isFromCommonFilter")
                } else false

            return HistoryCategoryFilterBottomSheetDialogArgs(
                productId,
                isFromCommonFilter
            )
        }
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("productId", productId)
            putBoolean("isFromCommonFilter", isFromCommonFilter)
        }
    }
}
