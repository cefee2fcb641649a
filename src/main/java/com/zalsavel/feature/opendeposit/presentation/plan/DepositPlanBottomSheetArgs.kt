/*
 * Carries the one required string argument "code" into the deposit plan bottom sheet, and converts
 * it to and from a Bundle under the key "code". fromBundle throws IllegalArgumentException when
 * the key is absent or holds null.
 */
package com.zalsavel.feature.opendeposit.presentation.plan

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepositPlanBottomSheetArgs(
    val code: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositPlanBottomSheetArgs {
            // The class loader is set before reading so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = DepositPlanBottomSheetArgs::class.java.classLoader
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return DepositPlanBottomSheetArgs(__code)
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("code", this.code)
        return bundle
    }
}
