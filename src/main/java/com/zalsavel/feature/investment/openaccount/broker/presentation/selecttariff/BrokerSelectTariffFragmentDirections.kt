/*
 * Builds the navigation actions that leave the select-tariff screen. enterEmail targets
 * R.id.enter_email without arguments, while tariffDetails passes productCatalogId under the same
 * key that BrokerSelectTariffFragmentArgs reads. The constructor is private, so callers use only
 * the companion functions.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class BrokerSelectTariffFragmentDirections private constructor() {
    /**
     * As a data class it is equal to another instance exactly when productCatalogId matches, and
     * getArguments builds a fresh Bundle on every call.
     */
    private data class TariffDetailsDirections(
        val productCatalogId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.tariff_details
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("productCatalogId", this.productCatalogId)
                return result
            }

        override fun toString(): String = "TariffDetails(productCatalogId=$productCatalogId)"
    }

    companion object {
        fun enterEmail(): NavDirections = ActionOnlyNavDirections(R.id.enter_email)

        fun tariffDetails(productCatalogId: String): NavDirections = TariffDetailsDirections(productCatalogId)
    }
}
