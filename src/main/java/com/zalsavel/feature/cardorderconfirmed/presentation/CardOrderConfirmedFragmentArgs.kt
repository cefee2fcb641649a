/*
 * Carries the order-confirmed screen's navigation arguments between an Android Bundle and a typed
 * object. toBundle writes the four values under fixed string keys, and fromBundle reads them back
 * under the same keys, so a key renamed in only one of them fails at read time rather than at
 * compile time. Three of the arguments are required strings, and isAuthZone is an optional flag.
 */
package com.zalsavel.feature.cardorderconfirmed.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardOrderConfirmedFragmentArgs(
    val paymentSystemCode: String,
    val tariffCode: String,
    val isAuthZone: Boolean = false,
    val orderNumber: String
    ) : NavArgs {

    fun toBundle(): Bundle = Bundle().also {
        it.putString("payment_system_code", paymentSystemCode)
        it.putString("tariff_code", tariffCode)
        it.putBoolean("is_auth_zone", isAuthZone)
        it.putString("order_number", orderNumber)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CardOrderConfirmedFragmentArgs {
            // The Bundle is given this class's loader before any value is read from it.
            bundle.classLoader = CardOrderConfirmedFragmentArgs::class.java.classLoader

            return CardOrderConfirmedFragmentArgs(
                paymentSystemCode = if (bundle.containsKey("payment_system_code")) {
                    // A present key holding null and a missing key both throw
                    // IllegalArgumentException, with different messages; for example, a bundle
                    // with payment_system_code mapped to null fails here rather than in the else
                    // branch.
                    bundle.getString("payment_system_code") ?: throw IllegalArgumentException("Argument \"payment_system_code\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"payment_system_code\" is missing and does not have an android:defaultValue")
                },
                tariffCode = if (bundle.containsKey("tariff_code")) {
                    bundle.getString("tariff_code") ?: throw IllegalArgumentException("Argument \"tariff_code\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"tariff_code\" is missing and does not have an android:defaultValue")
                },
                isAuthZone = if (bundle.containsKey("is_auth_zone")) {
                    bundle.getBoolean("is_auth_zone")
                } else {
                    // A missing is_auth_zone key yields false instead of an error.
                    false
                },
                orderNumber = if (bundle.containsKey("order_number")) {
                    bundle.getString("order_number") ?: throw IllegalArgumentException("Argument \"order_number\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"order_number\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
