/*
 * Carries the operationId navigation argument and converts it to and from a Bundle under the key
 * "operationId". fromBundle rejects a missing or null value, so every instance built from a bundle
 * has a non-null id.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class MoneyOperationCheckFragmentArgs(
        val operationId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyOperationCheckFragmentArgs {
            // Makes the bundle unpack its contents with this class's class loader.
            bundle.classLoader = MoneyOperationCheckFragmentArgs::class.java.classLoader
            val __operationId : String?
            if (bundle.containsKey("operationId")) {
                __operationId = bundle.getString("operationId")
                if (__operationId == null) {
                    throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
            }
            return MoneyOperationCheckFragmentArgs(__operationId)
        }
    }
    /**
     * Writes the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("operationId", operationId)
        return __result
    }
}
