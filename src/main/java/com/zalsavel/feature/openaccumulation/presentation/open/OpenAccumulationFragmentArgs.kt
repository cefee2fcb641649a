/*
 * Passes the productCode navigation argument as a nullable String and converts it to and from a
 * Bundle under the "productCode" key. toBundle always writes the key, even when the value is null,
 * which is what fromBundle needs.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import android.os.Bundle
import androidx.navigation.NavArgs

data class OpenAccumulationFragmentArgs(
    val productCode: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productCode", this.productCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenAccumulationFragmentArgs {
            bundle.setClassLoader(OpenAccumulationFragmentArgs::class.java.getClassLoader())
            // The key must be present but may map to null; a missing key throws
            // IllegalArgumentException instead of falling back to a default.
            val __productCode: String? = if (bundle.containsKey("productCode")) {
                bundle.getString("productCode")
            } else {
                throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
            }
            return OpenAccumulationFragmentArgs(__productCode)
        }
    }
}
