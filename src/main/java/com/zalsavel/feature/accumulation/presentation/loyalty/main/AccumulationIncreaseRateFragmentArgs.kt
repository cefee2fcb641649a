/*
 * Carries a nullable product id and a period between navigation destinations. toBundle and
 * fromBundle copy these values to and from a Bundle under matching string keys. fromBundle
 * requires both keys to be present.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccumulationIncreaseRateFragmentArgs constructor(
    val productId: String?,
    val period: Int
) : NavArgs {
    /**
     * The keys must stay identical to those read in fromBundle.
     */
    fun toBundle() = Bundle().apply {
        putString("productId", productId)
        putInt("period", period)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccumulationIncreaseRateFragmentArgs {
            bundle.classLoader = AccumulationIncreaseRateFragmentArgs::class.java.classLoader
            // The check is on key presence, not on value: a key stored with a null value gives a
            // null productId, but a missing key throws.
            val productId: String? = if (bundle.containsKey("productId")) {
                bundle.getString("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            // The presence check is needed because getInt quietly returns 0 for a missing key.
            val period: Int = if (bundle.containsKey("period")) {
                bundle.getInt("period")
            } else {
                throw IllegalArgumentException("Required argument \"period\" is missing and does not have an android:defaultValue")
            }
            return AccumulationIncreaseRateFragmentArgs(
                productId,
                period
            )
        }
    }
}
