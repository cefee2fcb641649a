/*
 * Supplies the navigation action from the card-order check screen to the order-confirmed
 * destination and packs its four arguments into a Bundle. Callers get only a NavDirections from
 * cardOrderConfirmed, because the private data class keeps its fields hidden.
 */
package com.zalsavel.feature.cardordercheck.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class CardOrderCheckFragmentDirections private constructor() {
    private data class CardOrderConfirmed(
        private val paymentSystemCode: String,
        private val tariffCode: String,
        private val isAuthZone: Boolean,
        private val orderNumber: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.card_order_confirmed

        override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putString("payment_system_code", this.paymentSystemCode)
            __result.putString("tariff_code", this.tariffCode)
            // is_auth_zone is the only argument that is not a string, and it is stored with
            // putBoolean, so the receiving side must read it as a boolean.
            __result.putBoolean("is_auth_zone", this.isAuthZone)
            __result.putString("order_number", this.orderNumber)
            return __result
        }
    }

    companion object {
        /**
         * isAuthZone defaults to false, but orderNumber comes after it, so a caller can leave it
         * out only by naming orderNumber.
         */
        fun cardOrderConfirmed(
            paymentSystemCode: String,
            tariffCode: String,
            isAuthZone: Boolean = false,
            orderNumber: String,
        ): NavDirections = CardOrderConfirmed(paymentSystemCode, tariffCode, isAuthZone,
                orderNumber)
    }
}
