/*
 * Declares screen pushes for enrollment: the list takes no argument, info takes an enrollment id,
 * and intro and reservation take an office id.
 */
package com.zalsavel.app.enrollment

interface EnrollmentNavigator {

    fun pushEnrollmentListScreen()
    fun pushEnrollmentInfoScreen(enrollmentId: String)
    fun pushEnrollmentIntroScreen(officeId: String)
    fun pushEnrollmentReservationScreen(officeId: String)

}
