/*
 * Holds the result screen's navigation arguments and converts them to and from a Bundle under the
 * keys show_bottom_navigation and success.
 */
package com.zalsavel.feature.credit.presentation.insurance.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class InsuranceRenewResultFragmentArgs(val showBottomNavigation: Boolean = false, val success: Boolean) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_bottom_navigation", showBottomNavigation)
        result.putBoolean("success", success)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceRenewResultFragmentArgs {
            bundle.classLoader = InsuranceRenewResultFragmentArgs::class.java.classLoader
            // A missing show_bottom_navigation key falls back to false, matching the constructor
            // default.
            val showBottomNavigation = if (bundle.containsKey("show_bottom_navigation")) bundle.getBoolean(
                "show_bottom_navigation"
            ) else false
            // success has no default, so a bundle without that key throws IllegalArgumentException
            // rather than producing an arbitrary outcome.
            val success = if (bundle.containsKey("success")) bundle.getBoolean("success") else
                throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
            return InsuranceRenewResultFragmentArgs(showBottomNavigation, success)
        }
    }
}
