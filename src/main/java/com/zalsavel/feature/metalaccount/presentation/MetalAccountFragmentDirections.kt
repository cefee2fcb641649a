/*
 * Defines the navigation actions leaving the metal account screen. Each companion factory wraps a
 * product id in a private NavDirections that supplies an action id and a one-entry Bundle. Callers
 * receive only the NavDirections interface, and the private constructor means the outer class is
 * never instantiated.
 */
package com.zalsavel.feature.metalaccount.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.metalaccount.R

class MetalAccountFragmentDirections private constructor() {
    private data class MetalAccountTariffScreen(
        val bankProductId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.metal_account_tariff_screen

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key here is "bankProductId", while the rename action uses "productId". Each key
            // must match what its destination reads.
            result.putString("bankProductId", this.bankProductId)
            return result
        }
    }

    private data class MetalRenameScreen(
        val productId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.metal_rename_screen

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productId", this.productId)
            return result
        }
    }

    companion object {
        fun metalAccountTariffScreen(bankProductId: String): NavDirections =
            MetalAccountTariffScreen(bankProductId)

        fun metalRenameScreen(productId: String): NavDirections = MetalRenameScreen(productId)
    }
}
