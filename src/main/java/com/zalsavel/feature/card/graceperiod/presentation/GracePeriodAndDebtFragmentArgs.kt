/*
 * Holds the screen's two navigation arguments and converts them to and from a Bundle under the
 * keys "isDebt" and "productId". fromBundle requires both keys and a non-null productId, and
 * throws IllegalArgumentException otherwise, so toBundle output always reads back equal.
 */
package com.zalsavel.feature.card.graceperiod.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class GracePeriodAndDebtFragmentArgs @JvmOverloads constructor(
        val isDebt : Boolean,
        val productId : String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().also {
        it.putBoolean("isDebt", this.isDebt)
        it.putString("productId", this.productId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : GracePeriodAndDebtFragmentArgs {
            // The class loader is set before any value is read so that the bundle's contents are
            // unparcelled with this app's loader.
            bundle.classLoader = GracePeriodAndDebtFragmentArgs::class.java.classLoader
            val __isDebt : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would look the same as an explicit false.
            if(bundle.containsKey("isDebt")) {
                __isDebt = bundle.getBoolean("isDebt")
            } else {
                throw IllegalArgumentException("Required argument \"isDebt\" is missing and does not have an android:defaultValue")
            }
            val __productId : String?
            if(bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // A present key holding null, as from putString("productId", null), is rejected
                // just like a missing key.
                if(__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return GracePeriodAndDebtFragmentArgs(__isDebt,__productId)
        }
    }
}
