/*
 * Carries the productId navigation argument, writing it into a Bundle under the key productId and
 * reading it back with strict checks.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepositTariffFragmentArgs(
    val productId: String
) : NavArgs {

    fun toBundle() = Bundle().also { bundle ->
        bundle.putString("productId", productId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositTariffFragmentArgs {
            bundle.classLoader = DepositTariffFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value both throw
            // IllegalArgumentException, so a returned instance always holds a non-null productId.
            val productId = when {
                bundle.containsKey("productId") -> {
                    bundle.getString("productId")
                        ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }

                else -> throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return DepositTariffFragmentArgs(productId = productId)
        }
    }
}
