/*
 * Passes the enrollment id, phone number and an event-exists flag between navigation destinations.
 * toBundle writes the three values under fixed string keys, and fromBundle reads them back under
 * the same keys, so the two methods must keep identical key names.
 */
package com.zalsavel.feature.enrollment.presentation.success

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * enrollmentId and phone have no defaults and must be supplied; isEventExist defaults to false.
 */
data class EnrollmentSuccessFragmentArgs(
        val enrollmentId: String,
        val phone: String,
        val isEventExist: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("enrollmentId", this.enrollmentId)
        result.putString("phone", this.phone)
        result.putBoolean("isEventExist", this.isEventExist)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollmentSuccessFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.classLoader = EnrollmentSuccessFragmentArgs::class.java.classLoader
            val __enrollmentId : String
            // A missing key and a key holding null both throw IllegalArgumentException, so
            // enrollmentId is required and non-null; phone is handled the same way.
            if (bundle.containsKey("enrollmentId")) {
                __enrollmentId = bundle.getString("enrollmentId") ?:
                        throw IllegalArgumentException("Argument \"enrollmentId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"enrollmentId\" is missing and does not have an android:defaultValue")
            }
            val __phone : String
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone") ?:
                        throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __isEventExist : Boolean
            // isEventExist is optional: an absent key yields false, the same as the constructor
            // default.
            __isEventExist = if (bundle.containsKey("isEventExist")) {
                bundle.getBoolean("isEventExist")
            } else {
                false
            }
            return EnrollmentSuccessFragmentArgs(__enrollmentId, __phone,
                    __isEventExist)
        }
    }
}
