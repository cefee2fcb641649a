/*
 * Holds the one required navigation argument, the result key, and converts it to and from a Bundle
 * under the name ok_result_key.
 */
package com.zalsavel.feature.card.salary.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SalaryCardAbilityBottomSheetDialogArgs(
    val okResultKey: String,
) : NavArgs {
    /**
     * Writes only ok_result_key, the same name fromBundle reads, so a bundle from toBundle passes
     * back through fromBundle unchanged.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ok_result_key", this.okResultKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SalaryCardAbilityBottomSheetDialogArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SalaryCardAbilityBottomSheetDialogArgs::class.java.classLoader
            val okResultKey : String?
            if (bundle.containsKey("ok_result_key")) {
                okResultKey = bundle.getString("ok_result_key")
                if (okResultKey == null) {
                    throw IllegalArgumentException("Argument \"ok_result_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ok_result_key\" is missing and does not have an android:defaultValue")
            }
            return SalaryCardAbilityBottomSheetDialogArgs(okResultKey)
        }
    }
}
