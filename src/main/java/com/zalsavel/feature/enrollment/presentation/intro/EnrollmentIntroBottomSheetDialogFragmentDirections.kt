/*
 * Builds the argument-free navigation action to the reservation destination, so no officeId
 * travels with it.
 */
package com.zalsavel.feature.enrollment.presentation.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.enrollment.R

class EnrollmentIntroBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        fun reservation(): NavDirections = ActionOnlyNavDirections(R.id.reservation)
    }
}
