/*
 * Keeps a time slot's display text alongside its Joda LocalTime value.
 */
package com.zalsavel.feature.enrollment.presentation.time.model

import org.joda.time.LocalTime

data class TimeSlotUiEntity(
        val formatted: String,
        val original: LocalTime
)
