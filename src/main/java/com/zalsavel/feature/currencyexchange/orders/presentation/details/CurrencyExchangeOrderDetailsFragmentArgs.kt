/*
 * Carries the order-details screen's navigation arguments. toBundle writes orderId under
 * "order_id" and editable under "editable", and fromBundle reads those same keys back, requiring
 * order_id and letting editable default to false.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class CurrencyExchangeOrderDetailsFragmentArgs(
    val orderId: String,
    val editable: Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("order_id", orderId)
        putBoolean("editable", editable)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurrencyExchangeOrderDetailsFragmentArgs {
            // Sets the class loader on the bundle before it is read.
            bundle.classLoader = CurrencyExchangeOrderDetailsFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both throw
            // IllegalArgumentException, but with different messages, so the cause can be told
            // apart.
            if (!bundle.containsKey("order_id")) {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val orderId: String = bundle.getString("order_id")
                                  ?: throw IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.")
            // An absent key gives false, the same as the constructor default.
            val editable: Boolean = if (bundle.containsKey("editable")) {
                bundle.getBoolean("editable")
            } else {
                false
            }
            return CurrencyExchangeOrderDetailsFragmentArgs(orderId, editable)
        }
    }
}
