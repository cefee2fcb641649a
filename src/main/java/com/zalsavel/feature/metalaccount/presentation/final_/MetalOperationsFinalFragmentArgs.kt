/*
 * Carries the operation result texts into the final screen. Both texts are nullable, and each is
 * stored in a Bundle under its own key.
 */
package com.zalsavel.feature.metalaccount.presentation.final_

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MetalOperationsFinalFragmentArgs(
    val metalAmountText: String?,
    val payAmountText: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val __outState = Bundle()
        // Both keys are written even when the value is null, so fromBundle's containsKey checks
        // pass and the null round-trips.
        __outState.putString("metalAmountText", this.metalAmountText)
        __outState.putString("payAmountText", this.payAmountText)
        return __outState
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetalOperationsFinalFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = MetalOperationsFinalFragmentArgs::class.java.classLoader
            val __metalAmountText : String?
            if (bundle.containsKey("metalAmountText")) {
                // A key that is present but holds null yields null. Only a key that is absent
                // altogether throws.
                __metalAmountText = bundle.getString("metalAmountText")
            } else {
                throw IllegalArgumentException("Required argument \"metalAmountText\" is missing and does not have an android:defaultValue")
            }

            val __payAmountText : String?
            if (bundle.containsKey("payAmountText")) {
                __payAmountText = bundle.getString("payAmountText")
            } else {
                throw IllegalArgumentException("Required argument \"payAmountText\" is missing and does not have an android:defaultValue")
            }

            return MetalOperationsFinalFragmentArgs(__metalAmountText, __payAmountText)
        }
    }
}
