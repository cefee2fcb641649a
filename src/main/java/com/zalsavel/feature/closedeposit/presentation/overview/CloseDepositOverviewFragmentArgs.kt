/*
 * Carries the one required productId argument to the close-deposit overview screen, writing it
 * into a Bundle under the key productId and reading it back with strict checks.
 */
package com.zalsavel.feature.closedeposit.presentation.overview

import android.os.Bundle
import androidx.navigation.NavArgs

data class CloseDepositOverviewFragmentArgs(
    val productId: kotlin.String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("productId", this.productId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseDepositOverviewFragmentArgs {
            // Sets this class's loader on the Bundle before any value is read from it.
            bundle.setClassLoader(CloseDepositOverviewFragmentArgs::class.java.classLoader)
            val __productId : kotlin.String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // A key that is present but holds null is rejected, which keeps productId
                // non-null.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no default value, a Bundle lacking the key fails here instead of producing
                // an args object.
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CloseDepositOverviewFragmentArgs(__productId)
        }
    }
}
