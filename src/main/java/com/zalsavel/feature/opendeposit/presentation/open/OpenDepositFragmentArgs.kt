/*
 * Carries the single productCode argument of the open-deposit fragment to and from a Bundle. When
 * reading, the key must be present, though its value may be null; toBundle always writes the key,
 * so a round trip keeps a null value.
 */
package com.zalsavel.feature.opendeposit.presentation.open

import android.os.Bundle
import androidx.navigation.NavArgs

data class OpenDepositFragmentArgs(
    val productCode: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productCode", this.productCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenDepositFragmentArgs {
            // The bundle's class loader is set before any value is read, so unparcelling uses this
            // class's loader.
            bundle.classLoader = OpenDepositFragmentArgs::class.java.classLoader
            val __productCode : String?
            if (bundle.containsKey("productCode")) {
                __productCode = bundle.getString("productCode")
            } else {
                // Only a missing key throws; a key stored with a null value passes the containsKey
                // check.
                throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
            }
            return OpenDepositFragmentArgs(__productCode)
        }
    }
}
