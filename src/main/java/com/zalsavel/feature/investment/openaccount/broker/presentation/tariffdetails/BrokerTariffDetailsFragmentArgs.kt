/*
 * Converts the single productCatalogId navigation argument to and from a Bundle under the key
 * "productCatalogId". toBundle writes the argument, and fromBundle reads it back. fromBundle
 * throws IllegalArgumentException when the key is missing or holds null, so args built from a
 * bundle always carry a non-null id.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrokerTariffDetailsFragmentArgs(
    val productCatalogId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productCatalogId", this.productCatalogId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrokerTariffDetailsFragmentArgs {
            bundle.classLoader = BrokerTariffDetailsFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("productCatalogId")) {
                val string = bundle.getString("productCatalogId")
                // A key that is present but mapped to null is rejected separately from a missing
                // key.
                if (string != null) {
                    BrokerTariffDetailsFragmentArgs(string)
                } else {
                    throw IllegalArgumentException("Argument \"productCatalogId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productCatalogId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
