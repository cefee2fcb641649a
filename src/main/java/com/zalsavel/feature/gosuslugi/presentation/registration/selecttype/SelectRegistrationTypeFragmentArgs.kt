/*
 * Carries the screen's single argument, showBottomNavigation, to and from a Bundle under the key
 * show_bottom_navigation. Both the constructor default and fromBundle fall back to true when the
 * key is absent, so a missing argument shows the bottom navigation.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.selecttype

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class SelectRegistrationTypeFragmentArgs(
    val showBottomNavigation: Boolean = true,
) : NavArgs {

    @Suppress("unused")
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("show_bottom_navigation", showBottomNavigation)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectRegistrationTypeFragmentArgs {
            // This sets the class loader on the passed bundle itself, not on a copy.
            bundle.classLoader =
                com.zalsavel.feature.gosuslugi.presentation.registration.selecttype.SelectRegistrationTypeFragmentArgs::class.java.classLoader
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would override the true default.
            val __showBottomNavigation: Boolean =
                if (bundle.containsKey("show_bottom_navigation")) {
                    bundle.getBoolean("show_bottom_navigation")
                } else {
                    true
                }
            return com.zalsavel.feature.gosuslugi.presentation.registration.selecttype.SelectRegistrationTypeFragmentArgs(
                __showBottomNavigation
            )
        }
    }
}
