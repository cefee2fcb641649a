/*
 * Holds three required string arguments for the fail result screen. toBundle writes them under
 * keys equal to the property names, and fromBundle reads the same keys back. fromBundle throws
 * IllegalArgumentException when a key is missing or mapped to null.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExchangeOrderFailResultFragmentArgs(
    val title: String,
    val description: String,
    val backActionText: String,
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        // These keys must match the ones fromBundle reads, or a round trip fails.
        val __result = Bundle()
        __result.putString("title", this.title)
        __result.putString("description", this.description)
        __result.putString("backActionText", this.backActionText)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeOrderFailResultFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ExchangeOrderFailResultFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val __backActionText : String?
            if (bundle.containsKey("backActionText")) {
                __backActionText = bundle.getString("backActionText")
                if (__backActionText == null) {
                    throw IllegalArgumentException("Argument \"backActionText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backActionText\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three values are present and non-null. Checks run title,
            // description, backActionText in that order, so the first failing key is the one
            // reported.
            return ExchangeOrderFailResultFragmentArgs(__title,
                    __description, __backActionText)
        }
    }
}
