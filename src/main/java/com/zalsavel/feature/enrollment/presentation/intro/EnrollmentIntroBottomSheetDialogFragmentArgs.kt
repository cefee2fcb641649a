/*
 * Carries the required officeId argument for the intro dialog and moves it to and from a Bundle
 * under the key "officeId". Reading fails fast instead of making an object with a missing id.
 */
package com.zalsavel.feature.enrollment.presentation.intro

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnrollmentIntroBottomSheetDialogFragmentArgs(
    val officeId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("officeId", this.officeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollmentIntroBottomSheetDialogFragmentArgs {
            // The class loader is set before any read so the bundle unpacks its values with this
            // class's loader.
            bundle.setClassLoader(EnrollmentIntroBottomSheetDialogFragmentArgs::class.java.classLoader)
            // A missing key and a key stored as null raise different IllegalArgumentException
            // messages, so only a non-null string gets through.
            if (bundle.containsKey("officeId")) {
                val officeId: String? = bundle.getString("officeId")
                if (officeId != null) {
                    return EnrollmentIntroBottomSheetDialogFragmentArgs(officeId)
                } else {
                    throw IllegalArgumentException("Argument \"officeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"officeId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
