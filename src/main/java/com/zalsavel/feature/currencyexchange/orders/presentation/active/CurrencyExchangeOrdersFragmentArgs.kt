/*
 * Carries the screen's navigation arguments in and out of a Bundle. toBundle writes both values
 * under fixed string keys and fromBundle reads them back, so the keys in the two methods must
 * match. The message is required and the onboarding flag defaults to false.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CurrencyExchangeOrdersFragmentArgs(
    val notificationMessage: String,
    val showOrdersOnboarding: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("notification_message", this.notificationMessage)
        result.putBoolean("showOrdersOnboarding", this.showOrdersOnboarding)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurrencyExchangeOrdersFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CurrencyExchangeOrdersFragmentArgs::class.java.classLoader
            val __notificationMessage: String
            if (bundle.containsKey("notification_message")) {
                // A key that is present with a null value is rejected just like a missing key, so
                // the message is never null.
                __notificationMessage = bundle.getString("notification_message") ?: throw IllegalArgumentException(
                    "Argument \"notification_message\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"notification_message\" is missing and does not have an android:defaultValue"
                )
            }
            val __showOrdersOnboarding: Boolean
            // An absent flag falls back to false, the same default as the constructor, so omitting
            // it from the bundle matches leaving it out of the constructor call.
            __showOrdersOnboarding = if (bundle.containsKey("showOrdersOnboarding")) {
                bundle.getBoolean("showOrdersOnboarding")
            } else {
                false
            }
            return CurrencyExchangeOrdersFragmentArgs(__notificationMessage, __showOrdersOnboarding)
        }
    }
}
