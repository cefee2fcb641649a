/*
 * Hands calendar event removal for an enrollment to EnrollmentCalendarEventRepository and discards
 * the Boolean that deleteEvent returns.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.domain.entity.enrollment.Enrollment
import javax.inject.Inject

class DeleteCalendarEnrollmentEventInteractor @Inject constructor(
    private val repository: EnrollmentCalendarEventRepository
) {

    operator fun invoke(enrollment: Enrollment) {
        repository.deleteEvent(enrollment)
    }
}
