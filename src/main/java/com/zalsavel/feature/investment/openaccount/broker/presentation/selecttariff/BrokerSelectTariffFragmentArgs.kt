/*
 * Carries the productCatalogId navigation argument of the select-tariff screen and converts it to
 * and from a Bundle under the key "productCatalogId". toBundle always writes the key. fromBundle
 * falls back to "1" when the key is absent.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrokerSelectTariffFragmentArgs(
    val productCatalogId: String = "1",
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productCatalogId", this.productCatalogId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrokerSelectTariffFragmentArgs {
            bundle.setClassLoader(BrokerSelectTariffFragmentArgs::class.java.classLoader)
            val __productCatalogId : String?
            if (bundle.containsKey("productCatalogId")) {
                __productCatalogId = bundle.getString("productCatalogId")
                if (__productCatalogId == null) {
                    throw IllegalArgumentException("Argument \"productCatalogId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __productCatalogId = "1"
            }
            return BrokerSelectTariffFragmentArgs(__productCatalogId)
        }
    }
}
