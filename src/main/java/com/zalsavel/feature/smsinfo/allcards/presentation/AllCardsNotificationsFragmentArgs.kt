/*
 * Carries one navigation argument, whether the bottom navigation is shown, and converts it to and
 * from a Bundle under the key show_bottom_navigation.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AllCardsNotificationsFragmentArgs(

    val showBottomNavigation: Boolean = true

) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllCardsNotificationsFragmentArgs {
            bundle.classLoader = AllCardsNotificationsFragmentArgs::class.java.classLoader
            val __showBottomNavigation : Boolean
            // A missing key falls back to true, matching the constructor default, so an empty
            // Bundle gives showBottomNavigation = true.
            if (bundle.containsKey("show_bottom_navigation")) {
                __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
            } else {
                __showBottomNavigation = true
            }
            return AllCardsNotificationsFragmentArgs(__showBottomNavigation)
        }
    }
}
