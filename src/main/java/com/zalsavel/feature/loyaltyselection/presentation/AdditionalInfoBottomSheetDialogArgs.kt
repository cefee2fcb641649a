/*
 * Carries the bottom sheet's one string argument and converts it to and from a Bundle under the
 * key "additional_info". toBundle writes the key, and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is missing or holds null, so every instance it returns
 * holds a non-null string.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AdditionalInfoBottomSheetDialogArgs(
    val additionalInfo: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("additional_info", this.additionalInfo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdditionalInfoBottomSheetDialogArgs {
            // Sets the class loader so the Bundle unmarshals its contents with this class's loader
            // before the key is checked.
            bundle.setClassLoader(AdditionalInfoBottomSheetDialogArgs::class.java.classLoader)
            val additionalInfo : String?
            if (bundle.containsKey("additional_info")) {
                additionalInfo = bundle.getString("additional_info")
                if (additionalInfo == null) {
                    throw IllegalArgumentException(
                            "Argument \"additional_info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"additional_info\" is missing and does not have an android:defaultValue")
            }
            return AdditionalInfoBottomSheetDialogArgs(additionalInfo)
        }
    }
}
