/*
 * Wraps the single required productId argument and converts it to and from a Bundle under the key
 * "productId". toBundle writes the key and fromBundle reads the same key back, so a rename must
 * change both.
 */
package com.zalsavel.feature.account.presentation.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountDetailsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): AccountDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = AccountDetailsFragmentArgs::class.java.classLoader
            val __productId : String
            // A missing key and a key present with a null value both fail with
            // IllegalArgumentException, because the argument has no fallback value.
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                        ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return AccountDetailsFragmentArgs(__productId)
        }
    }
}
