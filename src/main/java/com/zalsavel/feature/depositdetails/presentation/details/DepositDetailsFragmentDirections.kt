/*
 * Builds the only outgoing navigation action from deposit details, to the tariff destination, with
 * the product id stored in its arguments under productId. DepositTariff is private, so callers get
 * it only through depositTariff.
 */
package com.zalsavel.feature.depositdetails.presentation.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.depositdetails.R

class DepositDetailsFragmentDirections private constructor() {
    private data class DepositTariff(
        val productId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.deposit_tariff

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productId", this.productId)
            return result
        }
    }

    companion object {
        fun depositTariff(productId: String): NavDirections = DepositTariff(productId)
    }
}
