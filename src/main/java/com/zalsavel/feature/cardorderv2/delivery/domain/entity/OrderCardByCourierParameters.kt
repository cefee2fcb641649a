/*
 * Carries what a courier card order needs: order number, city id, date, slot bounds, coordinates,
 * address and an optional comment.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain.entity

import org.joda.time.LocalDate

data class OrderCardByCourierParameters(
    val orderNum: Int,
    val cityFiasId: String,
    val deliveryDate: LocalDate,
    val startTimeSlot: String,
    val endTimeSlot: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val clientComment: String?
)
