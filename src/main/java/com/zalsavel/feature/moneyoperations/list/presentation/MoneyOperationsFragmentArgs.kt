/*
 * Holds the navigation arguments for the money operations screen and converts them to and from a
 * Bundle under fixed string keys. If a key is missing, the value falls back to the constructor
 * default: null for productId and true for bottom navigation.
 */
package com.zalsavel.feature.moneyoperations.list.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class MoneyOperationsFragmentArgs(
    val productId: String? = null,
    val showBottomNavigation: Boolean = true,
) : NavArgs {
    /**
     * These keys must stay identical to the ones read in fromBundle.
     */
    fun toBundle() = Bundle().apply {
        putString("productId", productId)
        putBoolean("show_bottom_navigation", showBottomNavigation)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyOperationsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = MoneyOperationsFragmentArgs::class.java.classLoader
            val productId = if (bundle.containsKey("productId")) {
                bundle.getString("productId")
            } else null
            val showBottomNavigation =
                if (bundle.containsKey("show_bottom_navigation")) {
                    bundle.getBoolean("show_bottom_navigation")
                } else {
                    true
                }
            return MoneyOperationsFragmentArgs(productId, showBottomNavigation)
        }
    }
}
