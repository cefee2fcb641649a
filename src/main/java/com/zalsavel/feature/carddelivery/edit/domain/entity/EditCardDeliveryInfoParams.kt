/*
 * Holds the values EditCardDeliveryInfoInteractor passes to the repository for an edit. Only
 * clientComment may be null.
 */
package com.zalsavel.feature.carddelivery.edit.domain.entity

import org.joda.time.LocalDate

data class EditCardDeliveryInfoParams(
    val id: String,
    val cityFiasId: String,
    val deliveryDate: LocalDate,
    val startTimeSlot: String,
    val endTimeSlot: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val clientComment: String?
)
