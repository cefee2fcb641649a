/*
 * Holds everything the reservation screen shows, plus the user's choices. It is immutable, so the
 * view model replaces it through copy. The selected fields stay null until chosen, and phone stays
 * empty until the client phone loads.
 */
package com.zalsavel.feature.enrollment.presentation.reservation

import com.zalsavel.feature.enrollment.presentation.view.EnrollmentInfoItemViewState
import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class EnrollmentReservationViewState(
    val officeName: String,
    val officeAddress: String,
    val isReserveButtonEnabled: Boolean,
    val reasonViewState: EnrollmentInfoItemViewState,
    val dateAndTimeViewState: EnrollmentInfoItemViewState,
    val phoneViewState: EnrollmentInfoItemViewState,
    val isHintVisible: Boolean,
    val showModalProgress: Boolean,
    val selectedOperationId: String?,
    val selectedDateSlot: LocalDate?,
    val selectedTimeSlot: LocalTime?,
    val phone: String
)
