/*
 * Carries the dialog's two required string navigation arguments and converts them to and from a
 * Bundle under the keys "message" and "result_value". fromBundle is the inverse of toBundle and
 * rejects any bundle in which either key is absent or maps to null.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewLoyaltyProgramRulesBottomSheetDialogArgs(
    val message: String,
    val resultValue: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle; resultValue is stored under
        // "result_value", not its property name.
        result.putString("message", this.message)
        result.putString("result_value", this.resultValue)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewLoyaltyProgramRulesBottomSheetDialogArgs {
            // Set before any read so unparceling the bundle uses this class's loader.
            bundle.classLoader =
                NewLoyaltyProgramRulesBottomSheetDialogArgs::class.java.classLoader
            val __message: String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __resultValue: String?
            if (bundle.containsKey("result_value")) {
                __resultValue = bundle.getString("result_value")
                if (__resultValue == null) {
                    throw IllegalArgumentException("Argument \"result_value\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result_value\" is missing and does not have an android:defaultValue")
            }
            // Both locals passed the null checks above, so they are smart-cast to String here.
            return NewLoyaltyProgramRulesBottomSheetDialogArgs(
                __message,
                __resultValue,
            )
        }
    }
}
