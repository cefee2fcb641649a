/*
 * Contract for adding and removing an enrollment's calendar event, where each call returns a
 * Boolean.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.domain.entity.enrollment.Enrollment

interface EnrollmentCalendarEventRepository {
    fun createEvent(enrollment: Enrollment): Boolean
    fun deleteEvent(enrollment: Enrollment): Boolean
}
