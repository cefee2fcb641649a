/*
 * Carries the JSON body for ordering a card by courier, naming the chosen slot's date, start and
 * end times, the location and address.
 */
package com.zalsavel.feature.cardorderv2.delivery.data.network

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

internal data class OrderCardByCourierRequest(
    @SerializedName("id")
    val orderNum: Int,
    @SerializedName("cityFiasId")
    val cityFiasId: String,
    @SerializedName("deliveryDate")
    val deliveryDate: LocalDate,
    @SerializedName("startTimeSlot")
    val startTimeSlot: String,
    @SerializedName("endTimeSlot")
    val endTimeSlot: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("address")
    val address: String,
    @SerializedName("clientComment")
    val clientComment: String?
)
