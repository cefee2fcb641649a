/*
 * Converts this screen's navigation arguments to and from a Bundle under the key
 * "show_bottom_navigation". A missing value defaults to true.
 */
package com.zalsavel.feature.contract.list.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContractListFragmentArgs(val showBottomNavigation: Boolean = true) : NavArgs {
    @Suppress("FunctionName")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractListFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its values with
            // this module's classes.
            bundle.classLoader = ContractListFragmentArgs::class.java.classLoader
            val __showBottomNavigation : Boolean
            if (bundle.containsKey("show_bottom_navigation")) {
                __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
            } else {
                __showBottomNavigation = true
            }
            return ContractListFragmentArgs(__showBottomNavigation)
        }
    }
}
