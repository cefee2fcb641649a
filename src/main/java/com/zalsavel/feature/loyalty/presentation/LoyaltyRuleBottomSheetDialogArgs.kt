/*
 * Carries the title and rule strings for the rule bottom sheet, writing them into a Bundle under
 * the keys "title" and "rule" and reading them back with the same keys.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoyaltyRuleBottomSheetDialogArgs(
    val title: String,
    val rule: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("rule", this.rule)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyRuleBottomSheetDialogArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(LoyaltyRuleBottomSheetDialogArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __rule : String?
            if (bundle.containsKey("rule")) {
                __rule = bundle.getString("rule")
                if (__rule == null) {
                    throw IllegalArgumentException("Argument \"rule\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rule\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyRuleBottomSheetDialogArgs(__title, __rule)
        }
    }
}
