/*
 * Pairs a display string with a Joda-Time LocalDate for one date slot.
 */
package com.zalsavel.feature.enrollment.presentation.date.model

import org.joda.time.LocalDate

data class DateSlotUiEntity(
    val formatted: String,
    val original: LocalDate
)
