/*
 * Sealed hierarchy of exactly two calendar permission-check events, so a when over them can be
 * exhaustive without an else.
 */
package com.zalsavel.feature.enrollment.presentation.details

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.enrollment.Enrollment

sealed class EnrollmentDetailsEvent : Event {
    /**
     * Carries both enrollment states, the old and the new.
     */
    data class CheckPermissionsCalendarUpdate(
        val oldEnrollment: Enrollment,
        val newEnrollment: Enrollment
    ) : EnrollmentDetailsEvent()

    data class CheckPermissionsCalendarDelete(
        val enrollment: Enrollment
    ) : EnrollmentDetailsEvent()
}
