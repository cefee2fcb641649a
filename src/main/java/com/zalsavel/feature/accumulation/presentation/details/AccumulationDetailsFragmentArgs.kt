/*
 * Carries the required productId argument and converts it to and from a Bundle under the key
 * productId. toBundle writes the value, and fromBundle reads it back, rejecting a missing key or a
 * null value with IllegalArgumentException.
 */
package com.zalsavel.feature.accumulation.presentation.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccumulationDetailsFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccumulationDetailsFragmentArgs {
            // The class loader is set before any read so the bundle unmarshals with this class's
            // loader.
            bundle.classLoader = AccumulationDetailsFragmentArgs::class.java.classLoader
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return AccumulationDetailsFragmentArgs(__productId)
        }
    }
}
