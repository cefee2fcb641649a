/*
 * Navigation arguments for the insurance list screen, written to and read from a Bundle under the
 * keys show_bottom_navigation and parentProductId.
 */
package com.zalsavel.feature.credit.presentation.insurance.list

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class InsuranceListFragmentArgs(
    val showBottomNavigation: Boolean = true,
    val parentProductId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        result.putString("parentProductId", this.parentProductId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceListFragmentArgs {
            // Setting the class loader lets the bundle read its values with this module's classes.
            bundle.classLoader = InsuranceListFragmentArgs::class.java.classLoader
            val __showBottomNavigation : Boolean
            // A missing flag falls back to true, the same as the constructor default.
            if (bundle.containsKey("show_bottom_navigation")) {
                __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
            } else {
                __showBottomNavigation = true
            }
            // parentProductId is required: a bundle without it, or one holding null under that
            // key, throws IllegalArgumentException. For example, a bundle with only
            // show_bottom_navigation fails here.
            if (bundle.containsKey("parentProductId")) {
                val parentProductId : String?
                parentProductId = bundle.getString("parentProductId")
                if (parentProductId == null) {
                    throw IllegalArgumentException("Argument \"parentProductId\" is marked as non-null but was passed a null value.")
                }
                return InsuranceListFragmentArgs(__showBottomNavigation, parentProductId)
            } else {
                throw IllegalArgumentException("Required argument \"parentProductId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
