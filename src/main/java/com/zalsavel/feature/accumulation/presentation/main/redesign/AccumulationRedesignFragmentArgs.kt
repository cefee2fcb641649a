/*
 * Converts the fragment's single productId argument to and from a Bundle, stored under the key
 * productId.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign

import android.os.Bundle

import androidx.navigation.NavArgs

data class AccumulationRedesignFragmentArgs(
    val productId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccumulationRedesignFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(AccumulationRedesignFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return AccumulationRedesignFragmentArgs(__productId)
        }
    }
}
