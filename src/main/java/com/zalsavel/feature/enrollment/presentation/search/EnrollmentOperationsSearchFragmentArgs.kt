/*
 * Converts the single required officeId navigation argument to and from a Bundle under the key
 * "officeId", so fromBundle and toBundle round-trip.
 */
package com.zalsavel.feature.enrollment.presentation.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnrollmentOperationsSearchFragmentArgs(
    val officeId: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): EnrollmentOperationsSearchFragmentArgs {
            bundle.setClassLoader(EnrollmentOperationsSearchFragmentArgs::class.java.classLoader)
            // A missing key is rejected outright rather than letting getInt silently return 0.
            if (!bundle.containsKey("officeId")) {
                throw IllegalArgumentException("Required argument \"officeId\" is missing and does not have an android:defaultValue")
            }
            val officeId = bundle.getInt("officeId")
            return EnrollmentOperationsSearchFragmentArgs(
                officeId
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("officeId", this.officeId)
        return result
    }
}
