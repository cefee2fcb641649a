/*
 * Holds one delivery slot for display: its date, optional time bounds and code.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation.entities

import org.joda.time.LocalDate

data class AvailableSlotUiEntity(
    val date: LocalDate,
    val fromTime: String?,
    val toTime: String?,
    val code: String
)
