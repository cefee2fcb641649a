/*
 * Declares the navigation actions the enrollment feature's screens ask for, without exposing how
 * they are carried out. Screens open the enrollment info, list, cancel and success screens, pick
 * operations, dates and time slots, and return to earlier screens.
 */
package com.zalsavel.feature.enrollment.presentation

import com.zalsavel.library.presentation.date.JodaLocalDateParcelableWrapper
import com.zalsavel.library.presentation.date.JodaLocalTimeParcelableWrapper

interface LocalEnrollmentNavigator {

    fun pushEnrollmentInfoScreen(enrollmentId: String)

    fun pushEnrollmentListScreen()

    fun pushCancelEnrollmentScreen()

    /**
     * Callers that omit isEventExist get false.
     */
    fun pushSuccessScreen(phone: String, enrollmentId: String, isEventExist: Boolean = false)

    fun pop()

    fun pushOperationsScreen(officeId: Int, selectedOperationId: String?)

    fun pushOperationsSearchScreen(officeId: Int)

    fun pushReservationScreen(officeId: String)

    fun popToMap()

    fun popToReservation()

    fun pushDateSlotsScreen(
            selectedDateSlot: JodaLocalDateParcelableWrapper?,
            dateSlots: Array<JodaLocalDateParcelableWrapper>
    )

    fun pushTimeSlotsScreen(
            selectedTimeSlot: JodaLocalTimeParcelableWrapper?,
            timeSlots: Array<JodaLocalTimeParcelableWrapper>
    )
}
