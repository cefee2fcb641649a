/*
 * Typed wrapper for the dialog's single required "index" argument. It writes the value to a Bundle
 * and reads it back under that same key.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConditionDetailsBottomSheetDialogArgs(
    val index: Int
) : NavArgs {

    fun toBundle(): Bundle = Bundle().also {
        it.putInt("index", index)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConditionDetailsBottomSheetDialogArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ConditionDetailsBottomSheetDialogArgs::class.java.classLoader
            val index: Int
            when {
                // The key is checked first because getInt returns 0 for a missing key, and 0 would
                // be indistinguishable from a real index. A missing key therefore throws instead.
                bundle.containsKey("index") -> {
                    index = bundle.getInt("index")
                }
                else -> throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }
            return ConditionDetailsBottomSheetDialogArgs(index)
        }
    }
}
