/*
 * Carries the profile screen's one navigation argument, a bottom-navigation visibility flag, into
 * and out of a Bundle under the key show_bottom_navigation.
 */
package com.zalsavel.feature.profile.profile.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
        val showBottomNavigation: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val __showBottomNavigation : Boolean
            // A missing key falls back to true, the same as the constructor default, so an empty
            // Bundle gives default args.
            if (bundle.containsKey("show_bottom_navigation")) {
                __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
            } else {
                __showBottomNavigation = true
            }
            return ProfileFragmentArgs(__showBottomNavigation)
        }
    }
}
