/*
 * Carries the single inAuthZone flag between navigation destinations, written to and read back
 * from a Bundle under the key in_auth_zone.
 */
package com.zalsavel.feature.selection.region.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegionSelectionFragmentArgs(
    val inAuthZone: Boolean = false
) : NavArgs {

    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("in_auth_zone", this.inAuthZone)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegionSelectionFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = RegionSelectionFragmentArgs::class.java.classLoader
            val __inAuthZone : Boolean
            // A bundle without the key yields false, the constructor default, so
            // fromBundle(Bundle()) equals RegionSelectionFragmentArgs().
            if (bundle.containsKey("in_auth_zone")) {
                __inAuthZone = bundle.getBoolean("in_auth_zone")
            } else {
                __inAuthZone = false
            }
            return RegionSelectionFragmentArgs(__inAuthZone)
        }
    }
}
