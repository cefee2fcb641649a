/*
 * Turns the history screen's navigation arguments into a Bundle and back, using the keys productId
 * and show_bottom_navigation.
 */
package com.zalsavel.feature.history.list.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the history screen.
 */
data class HistoryFragmentArgs(
    val productId: String? = null,
    val showBottomNavigation: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryFragmentArgs {
            // The bundle gets this class's loader before any value is read from it.
            bundle.setClassLoader(HistoryFragmentArgs::class.java.classLoader)
            return with(bundle) {
                var productId: String? = null
                // A missing key leaves productId null, and a present key can still hold null.
                if (containsKey("productId")) {
                    productId = getString("productId")
                }

                // A missing show_bottom_navigation falls back to true, as the constructor does, so
                // an empty bundle gives HistoryFragmentArgs(null, true).
                HistoryFragmentArgs(
                    productId,
                    if (containsKey("show_bottom_navigation")) getBoolean(
                        "show_bottom_navigation"
                    ) else true
                )
            }
        }
    }
}
