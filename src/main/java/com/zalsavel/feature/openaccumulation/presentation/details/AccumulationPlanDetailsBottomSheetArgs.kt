/*
 * Carries the single nullable code argument of the details sheet into and out of a Bundle under
 * the key "code".
 */
package com.zalsavel.feature.openaccumulation.presentation.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccumulationPlanDetailsBottomSheetArgs(
    val code: String?
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        return result
    }

    companion object  {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccumulationPlanDetailsBottomSheetArgs {
            bundle.setClassLoader(AccumulationPlanDetailsBottomSheetArgs::class.java.classLoader)
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return AccumulationPlanDetailsBottomSheetArgs(
                code = __code
            )
        }
    }
}
