/*
 * Carries the create-order screen's navigation arguments through an Android Bundle. toBundle
 * writes each property under a fixed string key, and fromBundle reads the same keys back into a
 * new instance. Every key must be present, even when its value is null.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CurrencyExchangeCreateOrderFragmentArgs(
    val orderId: String?,
    val sourceId: String?,
    val destinationId: String?,
    val desiredRate: String?,
    val amount: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key is "order_id", unlike the property name; fromBundle reads the same literal, so
        // both places must change together.
        result.putString("order_id", this.orderId)
        result.putString("sourceId", this.sourceId)
        result.putString("destinationId", this.destinationId)
        result.putString("desiredRate", this.desiredRate)
        result.putLong("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurrencyExchangeCreateOrderFragmentArgs {
            // Sets the class loader before any read, so values are unparcelled with this class's
            // loader.
            bundle.classLoader = CurrencyExchangeCreateOrderFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("order_id")) {
                __orderId = bundle.getString("order_id")
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val __sourceId : String?
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getString("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val __destinationId : String?
            if (bundle.containsKey("destinationId")) {
                __destinationId = bundle.getString("destinationId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }
            val __desiredRate : String?
            if (bundle.containsKey("desiredRate")) {
                __desiredRate = bundle.getString("desiredRate")
            } else {
                throw IllegalArgumentException("Required argument \"desiredRate\" is missing and does not have an android:defaultValue")
            }
            val __amount : Long
            // getLong returns 0 for a missing key, so without this check an absent amount would
            // silently become 0 instead of failing.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional and must follow the constructor's order.
            return CurrencyExchangeCreateOrderFragmentArgs(
                __orderId,
                __sourceId,
                __destinationId,
                __desiredRate,
                __amount
            )
    }
}
}
