/*
 * Carries the navigation arguments of the enrollment operations screen and converts them to and
 * from a Bundle. toBundle and fromBundle must use the same keys, officeId and selectedOperationId,
 * so that a round trip gives back equal values.
 */
package com.zalsavel.feature.enrollment.presentation.operations

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation component args class.
 */
data class EnrollmentOperationsFragmentArgs(
    val officeId: Int,
    val selectedOperationId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("officeId", this.officeId)
        result.putString("selectedOperationId", this.selectedOperationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollmentOperationsFragmentArgs {
            bundle.classLoader = EnrollmentOperationsFragmentArgs::class.java.classLoader
            val __officeId : Int
            // officeId has no default value. A bundle without it is rejected here, because getInt
            // would otherwise quietly return 0.
            if (bundle.containsKey("officeId")) {
                __officeId = bundle.getInt("officeId")
            } else {
                throw IllegalArgumentException("Required argument \"officeId\" is missing and does not have an android:defaultValue")
            }
            val __selectedOperationId : String?
            if (bundle.containsKey("selectedOperationId")) {
                __selectedOperationId = bundle.getString("selectedOperationId")
            } else {
                // A missing key means no operation is preselected, which matches the null default
                // in the constructor.
                __selectedOperationId = null
            }
            return EnrollmentOperationsFragmentArgs(__officeId, __selectedOperationId)
        }
    }
}
