/*
 * Carries an optional strategy name between screens in a Bundle under the key "strategy_name",
 * which toBundle and fromBundle must keep identical.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata

import android.os.Bundle
import androidx.navigation.NavArgs

data class UkPersonalDataFragmentArgs(
    val strategyName: String? = null,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toBundle() = Bundle().apply {
        putString("strategy_name", this@UkPersonalDataFragmentArgs.strategyName)
    }
    companion object {
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): UkPersonalDataFragmentArgs {
            // Points the bundle at this class's loader before any value is read back.
            bundle.classLoader = UkPersonalDataFragmentArgs::class.java.classLoader
            return UkPersonalDataFragmentArgs(
                strategyName = bundle.getString("strategy_name")
            )
        }
    }

}
