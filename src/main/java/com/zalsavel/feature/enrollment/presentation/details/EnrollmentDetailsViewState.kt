package com.zalsavel.feature.enrollment.presentation.details

import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.presentation.view.EnrollmentInfoItemViewState
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * UI state of the enrollment details screen.
 */
data class EnrollmentDetailsViewState(
    val lcenState: LcenState<Enrollment>,
    val reasonViewState: EnrollmentInfoItemViewState,
    val dateAndTimeViewState: EnrollmentInfoItemViewState,
    val isButtonsVisible: Boolean,
    val showModalProgress: Boolean,
    val clientPhone: String,
    val hintText: String,
    val newTimeSlot: LocalTime?,
    val newDateSlot: LocalDate?
)
