/*
 * Carries the single required restructuringId navigation argument to and from a Bundle under the
 * key restructuringId.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class RestructuringFragmentArgs(
    val restructuringId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestructuringFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = RestructuringFragmentArgs::class.java.classLoader
            // A missing key and a present but null value fail separately, each with
            // IllegalArgumentException, so no instance is ever built with a null id.
            if (!bundle.containsKey("restructuringId")) {
                throw IllegalArgumentException("Required argument \"restructuringId\" is missing and does not have an android:defaultValue")
            }
            return RestructuringFragmentArgs(bundle.getString("restructuringId").let {
                it ?: throw IllegalArgumentException("Argument \"restructuringId\" is marked as non-null but was passed a null value.")
            })
        }
    }

    /**
     * Writes the id under the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("restructuringId", this.restructuringId)
        return result
    }
}
