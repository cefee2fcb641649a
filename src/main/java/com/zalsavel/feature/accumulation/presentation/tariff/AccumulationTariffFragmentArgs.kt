/*
 * Carries the required bank product identifier through navigation: toBundle writes it under the
 * key bankProductId, and fromBundle reads that same key back into a new instance.
 */
package com.zalsavel.feature.accumulation.presentation.tariff

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccumulationTariffFragmentArgs(
    val bankProductId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankProductId", this.bankProductId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccumulationTariffFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(AccumulationTariffFragmentArgs::class.java.getClassLoader())
            // A missing key and a key mapped to null are rejected separately, each with its own
            // IllegalArgumentException, so a returned instance never holds a null identifier.
            if (!bundle.containsKey("bankProductId")) {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            } else {
                val bankProductId: String? = bundle.getString("bankProductId")
                if (bankProductId == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                } else {
                    return AccumulationTariffFragmentArgs(bankProductId)
                }
            }
        }
    }
}
