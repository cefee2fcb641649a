/*
 * Carries the one required navigation argument, bankProductId, converting it to and from a Bundle
 * under the key "bankProductId".
 */
package com.zalsavel.feature.closeaccount.presentation.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class CloseCurrentAccountFragmentArgs(
    val bankProductId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankProductId", this.bankProductId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseCurrentAccountFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = CloseCurrentAccountFragmentArgs::class.java.classLoader
            val __bankProductId : String?
            if (bundle.containsKey("bankProductId")) {
                __bankProductId = bundle.getString("bankProductId")
                if (__bankProductId == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            return CloseCurrentAccountFragmentArgs(__bankProductId)
        }
    }
}
