/*
 * Converts the fragment's single required argument, strategyName, between a typed object and a
 * Bundle under the key "strategy_name". For example, toBundle on ("Growth") writes
 * "strategy_name"="Growth", and fromBundle on that Bundle gives back ("Growth").
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.changedata

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class UkChangePersonalDataFragmentArgs(
    val strategyName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("strategy_name", this.strategyName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UkChangePersonalDataFragmentArgs {
            // Uses this class's loader for any values that are unparcelled from the bundle.
            bundle.setClassLoader(UkChangePersonalDataFragmentArgs::class.java.classLoader)
            val __strategyName : String?
            if (bundle.containsKey("strategy_name")) {
                __strategyName = bundle.getString("strategy_name")
                if (__strategyName == null) {
                    throw IllegalArgumentException("Argument \"strategy_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"strategy_name\" is missing and does not have an android:defaultValue")
            }
            return UkChangePersonalDataFragmentArgs(__strategyName)
        }
    }
}
