/*
 * Converts the screen's one navigation flag, whether to show bottom navigation, between a Bundle
 * entry and a typed object.
 */
package com.zalsavel.feature.notifications.history.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationHistoryFragmentArgs(
    val showBottomNavigation: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationHistoryFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = NotificationHistoryFragmentArgs::class.java.classLoader
            val __showBottomNavigation : Boolean
            // A missing key falls back to false, the same as the constructor default, so an empty
            // bundle gives default arguments.
            if (bundle.containsKey("show_bottom_navigation")) {
                __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
            } else {
                __showBottomNavigation = false
            }
            return NotificationHistoryFragmentArgs(__showBottomNavigation)
        }
    }
}
