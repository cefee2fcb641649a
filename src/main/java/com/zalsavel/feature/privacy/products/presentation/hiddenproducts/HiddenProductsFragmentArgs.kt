/*
 * Carries two boolean navigation flags for the hidden-products screen and converts them to and
 * from a Bundle under fixed string keys.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts

import android.os.Bundle
import androidx.navigation.NavArgs

data class HiddenProductsFragmentArgs(
    val showBottomNavigation: Boolean = true,
    val showArchivedTab: Boolean = false,
) : NavArgs {

    /**
     * Both keys are always written, so fromBundle on this output restores exactly the same values.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        bundle.putBoolean("show_archived_tab", this.showArchivedTab)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HiddenProductsFragmentArgs {
            bundle.setClassLoader(HiddenProductsFragmentArgs::class.java.classLoader)

            // A missing key falls back to the constructor default, true for bottom navigation and
            // false for the archived tab, so an empty bundle yields HiddenProductsFragmentArgs().
            val result = HiddenProductsFragmentArgs(
                showBottomNavigation =
                    if (bundle.containsKey("show_bottom_navigation")) {
                        bundle.getBoolean("show_bottom_navigation")
                    } else {
                        true
                    },
                showArchivedTab =
                    if (bundle.containsKey("show_archived_tab")) {
                        bundle.getBoolean("show_archived_tab")
                    } else {
                        false
                    }
            )
            return result
        }
    }
}
