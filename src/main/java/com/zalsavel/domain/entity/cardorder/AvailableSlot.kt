/*
 * Holds an available date with optional start and end times.
 */
package com.zalsavel.domain.entity.cardorder

import org.joda.time.LocalDate

/**
 * Times stay unparsed strings, and either may be null.
 */
data class AvailableSlot(
    val date: LocalDate,
    val fromTime: String?,
    val toTime: String?
)
