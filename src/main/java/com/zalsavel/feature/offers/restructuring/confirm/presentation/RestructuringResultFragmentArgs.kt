/*
 * Holds the one required boolean navigation argument of the restructuring result screen, reading
 * it from and writing it to a Bundle under the key "success".
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class RestructuringResultFragmentArgs(val success: Boolean) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RestructuringResultFragmentArgs {
            bundle.setClassLoader(RestructuringResultFragmentArgs::class.java.classLoader)
            // The key is checked first because getBoolean returns false for a missing key, which
            // would hide an absent argument.
            return if (bundle.containsKey("success")) {
                RestructuringResultFragmentArgs(
                    success = bundle.getBoolean("success")
                )
            } else {
                throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
            }
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("success", success)
        return bundle
    }
}
