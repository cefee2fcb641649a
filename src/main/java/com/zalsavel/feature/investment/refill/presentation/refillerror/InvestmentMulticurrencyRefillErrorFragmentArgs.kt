/*
 * Carries the single nullable message argument to and from a Bundle under the key "message".
 */
package com.zalsavel.feature.investment.refill.presentation.refillerror

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class InvestmentMulticurrencyRefillErrorFragmentArgs(
    val message: String?
) : NavArgs {

    fun toBundle(): Bundle =
        Bundle().apply {
            putString("message", message)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentMulticurrencyRefillErrorFragmentArgs {
            bundle.classLoader = InvestmentMulticurrencyRefillErrorFragmentArgs::class.java.classLoader
            return InvestmentMulticurrencyRefillErrorFragmentArgs(
                if (bundle.containsKey("message")) {
                    bundle.getString("message")
                } else {
                    throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
