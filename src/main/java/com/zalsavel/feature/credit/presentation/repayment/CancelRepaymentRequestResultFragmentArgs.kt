/*
 * Holds the screen's two navigation arguments and converts them to and from a Bundle under the
 * keys "show_bottom_navigation" and "success". showBottomNavigation falls back to false both in
 * the constructor and when its key is absent, while success has no fallback.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import androidx.navigation.NavArgs

data class CancelRepaymentRequestResultFragmentArgs(
    val showBottomNavigation: Boolean = false,
    val success: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        result.putBoolean("success", this.success)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelRepaymentRequestResultFragmentArgs {
            bundle.classLoader = CancelRepaymentRequestResultFragmentArgs::class.java.classLoader
            val __success : Boolean
            val __showBottomNavigation : Boolean
            if (bundle.containsKey("show_bottom_navigation")) {
                __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
            } else {
                __showBottomNavigation = false
            }
            // A bundle without "success" cannot produce arguments, so this screen always knows
            // which outcome to show.
            if (bundle.containsKey("success")) {
                __success = bundle.getBoolean("success")
            } else {
                throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding only success=true gives showBottomNavigation=false and
            // success=true.
            return CancelRepaymentRequestResultFragmentArgs(__showBottomNavigation, __success)
        }
    }
}
