/*
 * Immutable view state pairing the date slot list with a preselected index.
 */
package com.zalsavel.feature.enrollment.presentation.date

import com.zalsavel.feature.enrollment.presentation.date.model.DateSlotUiEntity

data class EnrollmentDateViewState(
    val preSelectedIndex: Int,
    val dateSlots: List<DateSlotUiEntity>
)
