/*
 * Holds the screen's single required string argument. It writes the string into a Bundle under
 * "safetyText" and reads it back with null checks.
 */
package com.zalsavel.feature.safetywarning.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SafetyWarningFragmentArgs(
    val safetyText: String
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read in fromBundle.
        result.putString("safetyText", this.safetyText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SafetyWarningFragmentArgs {
            bundle.classLoader = SafetyWarningFragmentArgs::class.java.classLoader
            val __safetyText : String?
            if (bundle.containsKey("safetyText")) {
                __safetyText = bundle.getString("safetyText")
                if (__safetyText == null) {
                    throw IllegalArgumentException("Argument \"safetyText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"safetyText\" is missing and does not have an android:defaultValue")
            }
            return SafetyWarningFragmentArgs(
                    __safetyText
            )
        }
    }
}
