/*
 * Carries the final screen's five optional texts between navigation destinations as a Bundle.
 * toBundle writes every field under its own name, null ones included, and fromBundle reads them
 * back, so a bundle made by toBundle turns back into an equal object. Each key must be present,
 * but its value may be null.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.finalscreen

import android.os.Bundle
import androidx.navigation.NavArgs

data class MetalFinalFragmentArgs(
    val titleText: String?,
    val bottomText: String?,
    val errorText: String?,
    val metalAmountText: String?,
    val payAmountText: String?
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("titleText", this.titleText)
        result.putString("bottomText", this.bottomText)
        result.putString("errorText", this.errorText)
        result.putString("metalAmountText", this.metalAmountText)
        result.putString("payAmountText", this.payAmountText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetalFinalFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = MetalFinalFragmentArgs::class.java.classLoader
            val __titleText : String?
            if (bundle.containsKey("titleText")) {
                __titleText = bundle.getString("titleText")
            } else {
                throw IllegalArgumentException("Required argument \"titleText\" is missing and does not have an android:defaultValue")
            }
            val __bottomText : String?
            if (bundle.containsKey("bottomText")) {
                __bottomText = bundle.getString("bottomText")
            } else {
                throw IllegalArgumentException("Required argument \"bottomText\" is missing and does not have an android:defaultValue")
            }
            val __errorText : String?
            if (bundle.containsKey("errorText")) {
                __errorText = bundle.getString("errorText")
            } else {
                throw IllegalArgumentException("Required argument \"errorText\" is missing and does not have an android:defaultValue")
            }
            val __metalAmountText : String?
            if (bundle.containsKey("metalAmountText")) {
                __metalAmountText = bundle.getString("metalAmountText")
            } else {
                throw IllegalArgumentException("Required argument \"metalAmountText\" is missing and does not have an android:defaultValue")
            }
            val __payAmountText : String?
            if (bundle.containsKey("payAmountText")) {
                __payAmountText = bundle.getString("payAmountText")
            } else {
                throw IllegalArgumentException("Required argument \"payAmountText\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle that holds all five keys, with only errorText set, gives an args
            // object whose other four fields are null.
            return MetalFinalFragmentArgs(__titleText, __bottomText, __errorText,
                    __metalAmountText, __payAmountText)
        }
    }
}
