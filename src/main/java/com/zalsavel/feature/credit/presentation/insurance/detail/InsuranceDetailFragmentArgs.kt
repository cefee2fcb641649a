/*
 * Holds the navigation arguments for the insurance detail screen and converts them to and from a
 * Bundle. toBundle writes three keys, and fromBundle reads back the same keys, so the key strings
 * in both methods must match. showBottomNavigation is optional and defaults to true. contractNum
 * and parentProductId are required, and fromBundle rejects them when they are missing or null.
 */
package com.zalsavel.feature.credit.presentation.insurance.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class InsuranceDetailFragmentArgs(
    val showBottomNavigation: Boolean = true,
    val contractNum: String,
    val parentProductId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The bottom-navigation flag uses a snake_case key while the other two use camelCase;
        // fromBundle reads the same spellings.
        result.putBoolean("show_bottom_navigation", this.showBottomNavigation)
        result.putString("contractNum", this.contractNum)
        result.putString("parentProductId", this.parentProductId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceDetailFragmentArgs {
            // Set before any read so that values stored in the bundle can be resolved with this
            // module's class loader.
            bundle.classLoader = InsuranceDetailFragmentArgs::class.java.classLoader
            val __showBottomNavigation: Boolean
            if (bundle.containsKey("show_bottom_navigation")) {
                __showBottomNavigation = bundle.getBoolean("show_bottom_navigation")
            } else {
                // A missing flag falls back to true, the same value as the constructor default.
                __showBottomNavigation = true
            }
            val __contractNum : String?
            if (bundle.containsKey("contractNum")) {
                __contractNum = bundle.getString("contractNum")
                if (__contractNum == null) {
                    // Present but null is rejected just like a missing key, because the property
                    // is non-null.
                    throw IllegalArgumentException("Argument \"contractNum\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractNum\" is missing and does not have an android:defaultValue")
            }
            val __parentProductId: String?
            if (bundle.containsKey("parentProductId")) {
                __parentProductId = bundle.getString("parentProductId")
                if (__parentProductId == null) {
                    throw IllegalArgumentException("Argument \"parentProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentProductId\" is missing and does not have an android:defaultValue")
            }

            // Both strings have passed the null checks by this point, so they are smart-cast to
            // non-null String.
            return InsuranceDetailFragmentArgs(
                showBottomNavigation = __showBottomNavigation,
                contractNum = __contractNum,
                parentProductId = __parentProductId,
            )
        }
    }
}
