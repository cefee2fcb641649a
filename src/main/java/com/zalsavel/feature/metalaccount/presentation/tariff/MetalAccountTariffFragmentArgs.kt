/*
 * Holds the single required bankProductId navigation argument and converts it to and from a Bundle
 * under the key "bankProductId". fromBundle rejects input that the constructor's non-null type
 * could not hold.
 */
package com.zalsavel.feature.metalaccount.presentation.tariff

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavArgs

@Keep
internal data class MetalAccountTariffFragmentArgs(
    val bankProductId: String
) : NavArgs {

    @SuppressLint("BundleMutation")
    fun toBundle(): Bundle {
        // Writes into a fresh Bundle each call, so no caller-held bundle is changed.
        val result = Bundle()
        result.putString("bankProductId", this.bankProductId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MetalAccountTariffFragmentArgs {
            // Sets the class loader before reading, so values in the bundle are resolved with this
            // module's class loader.
            bundle.classLoader = MetalAccountTariffFragmentArgs::class.java.classLoader
            val __bankProductId: String?
            if (bundle.containsKey("bankProductId")) {
                __bankProductId = bundle.getString("bankProductId")
                if (__bankProductId == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            return MetalAccountTariffFragmentArgs(__bankProductId)
        }
    }
}
