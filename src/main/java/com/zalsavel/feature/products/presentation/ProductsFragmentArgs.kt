/*
 * Carries the products screen's single navigation argument, whether bottom navigation is shown, to
 * and from a Bundle. toBundle writes the flag under a private key, and fromBundle reads it back
 * under the same key, falling back to true when the key is absent.
 */
package com.zalsavel.feature.products.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * ProductsFragment arguments.
 * @property showBottomNavigation Whether to show the bottom navigation.
 */
data class ProductsFragmentArgs(
    val showBottomNavigation: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean(ARG_SHOW_BOTTOM_NAVIGATION, showBottomNavigation)
        }
    }

    companion object {
        private const val ARG_SHOW_BOTTOM_NAVIGATION = "show_bottom_navigation"

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
            // A missing key yields true, the same as the constructor default. Without the
            // containsKey check, getBoolean would return false.
            val showBottomNav = if (bundle.containsKey(ARG_SHOW_BOTTOM_NAVIGATION)) {
                bundle.getBoolean(ARG_SHOW_BOTTOM_NAVIGATION)
            } else {
                true
            }
            return ProductsFragmentArgs(showBottomNav)
        }
    }
}
