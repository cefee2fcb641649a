/*
 * Carries the document pack id and strategy name to this screen and converts them to and from a
 * Bundle. Both values are required and non-null: fromBundle throws IllegalArgumentException if
 * either key is absent or holds null. The strategy name is stored under "strategy_name" rather
 * than its property name, so toBundle and fromBundle must keep using the same keys.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.docssign

import android.os.Bundle
import androidx.navigation.NavArgs

data class UkDocsSignFragmentArgs(
    val packGuid: String,
    val strategyName: String,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("packGuid", packGuid)
            putString("strategy_name", strategyName)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UkDocsSignFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = UkDocsSignFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("packGuid")) {
                throw IllegalArgumentException("Required argument \"packGuid\" is missing and does not have an android:defaultValue")
            }
            // A key present with a null value fails here, separately from a missing key.
            val packGuid = bundle.getString("packGuid")
                ?: throw IllegalArgumentException("Argument \"packGuid\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("strategy_name")) {
                throw IllegalArgumentException("Required argument \"strategy_name\" is missing and does not have an android:defaultValue")
            }
            val strategyName = bundle.getString("strategy_name")
                ?: throw IllegalArgumentException("Argument \"strategy_name\" is marked as non-null but was passed a null value.")
            return UkDocsSignFragmentArgs(
                packGuid = packGuid,
                strategyName = strategyName,
            )
        }
    }
}
