/*
 * Bundles the displayable time slots with a preselected index as immutable screen state.
 */
package com.zalsavel.feature.enrollment.presentation.time

import com.zalsavel.feature.enrollment.presentation.time.model.TimeSlotUiEntity

data class EnrollmentTimeViewState(
        val preSelectedIndex: Int,
        val timeSlots: List<TimeSlotUiEntity>
)
