/*
 * Converts the onboarding screen's two boolean flags to and from a Bundle. It uses the keys
 * "show_open_card" and "show_bottom_navigation". fromBundle reads a missing key as false, the same
 * as the constructor defaults, so an empty Bundle gives both flags false.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class AirbackOnboardingFragmentArgs(
    val showOpenCard: Boolean = false,
    val showBottomNavigation: Boolean = false
) : NavArgs {
    /**
     * Always writes both keys, so a Bundle from toBundle passed to fromBundle gives back an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_open_card", this.showOpenCard)
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AirbackOnboardingFragmentArgs {
            bundle.classLoader = AirbackOnboardingFragmentArgs::class.java.classLoader
            val __showOpenCard: Boolean
            if (bundle.containsKey("show_open_card")) {
                __showOpenCard = bundle.getBoolean("show_open_card")
            } else {
                __showOpenCard = false
            }
            val __showBottomNavigation: Boolean
            if (bundle.containsKey("show_bottom_navigation")) {
                __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
            } else {
                __showBottomNavigation = false
            }
            return AirbackOnboardingFragmentArgs(__showOpenCard, __showBottomNavigation)
        }
    }
}
