/*
 * Carries one navigation flag, whether bottom navigation is shown, and converts it to and from a
 * Bundle under the same key.
 */
package com.zalsavel.feature.payments.operations.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentsOperationsFragmentArgs(
    val showBottomNavigation: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle = Bundle().also {
        it.putBoolean("show_bottom_navigation", showBottomNavigation)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentsOperationsFragmentArgs {
            bundle.classLoader = PaymentsOperationsFragmentArgs::class.java.classLoader
            return PaymentsOperationsFragmentArgs(
                if (bundle.containsKey("show_bottom_navigation")) {
                    bundle.getBoolean("show_bottom_navigation")
                } else {
                    true
                }
            )
        }
    }
}
