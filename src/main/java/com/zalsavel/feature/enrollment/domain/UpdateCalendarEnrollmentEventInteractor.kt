/*
 * Replaces an enrollment's calendar event by deleting the old one and then creating one for the
 * new enrollment. It returns true only when both steps report success.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.domain.entity.enrollment.Enrollment
import javax.inject.Inject

class UpdateCalendarEnrollmentEventInteractor @Inject constructor(
    private val repository: EnrollmentCalendarEventRepository
) {
    operator fun invoke(oldEnrollment: Enrollment, newEnrollment: Enrollment): Boolean {
        // createEvent is called only after a successful delete. If the delete succeeds but
        // creation fails, the old event is gone and the result is false.
        return if (repository.deleteEvent(oldEnrollment)) {
            repository.createEvent(newEnrollment)
        } else {
            false
        }
    }
}
