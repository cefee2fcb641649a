/*
 * Describes one scheduled card delivery: date, time window, coordinates and address.
 */
package com.zalsavel.feature.card.domain.entity

import org.joda.time.LocalDate

/**
 * The time slot bounds are plain strings, and clientComment is the only nullable field.
 */
data class CardDeliveryInfoItem(
    val id: String,
    val applicationId: String,
    val productName: String,
    val currency: String,
    val cityFiasId: String,
    val deliveryDate: LocalDate,
    val startTimeSlot: String,
    val endTimeSlot: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val clientComment: String?
)
