/*
 * Holds one UI delivery slot: its date, optional time bounds and label code.
 */
package com.zalsavel.feature.carddelivery.edit.presentation.entity

import org.joda.time.LocalDate

data class AvailableSlotUiEntity(
    val date: LocalDate,
    val fromTime: String?,
    val toTime: String?,
    val code: String,
)
