/*
 * Holds the one navigation argument, enrollmentId, and converts it to and from a Bundle under the
 * key "enrollmentId". For example, a Bundle mapping "enrollmentId" to "A1" gives
 * EnrollmentDetailsFragmentArgs("A1"), and toBundle writes the same pair back.
 */
package com.zalsavel.feature.enrollment.presentation.details

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EnrollmentDetailsFragmentArgs(
    val enrollmentId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("enrollmentId", this.enrollmentId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollmentDetailsFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = EnrollmentDetailsFragmentArgs::class.java.classLoader
            val __enrollmentId: String?
            if (bundle.containsKey("enrollmentId")) {
                __enrollmentId = bundle.getString("enrollmentId")
                if (__enrollmentId == null) {
                    throw IllegalArgumentException("Argument \"enrollmentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enrollmentId\" is missing and does not have an android:defaultValue")
            }
            return EnrollmentDetailsFragmentArgs(__enrollmentId)
        }
    }
}
