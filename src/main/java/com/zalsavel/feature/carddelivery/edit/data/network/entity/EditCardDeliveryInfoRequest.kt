/*
 * Body of the PUT that changes a card delivery, with its JSON keys set by SerializedName.
 */
package com.zalsavel.feature.carddelivery.edit.data.network.entity

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * Only clientComment may be null. The other keys match those of CardDeliveryInfoItemNetworkEntity,
 * minus applicationId, productName and currency.
 */
internal data class EditCardDeliveryInfoRequest(
    @SerializedName("id") val id: String,
    @SerializedName("cityFiasId") val cityFiasId: String,
    @SerializedName("deliveryDate") val deliveryDate: LocalDate,
    @SerializedName("startTimeSlot") val startTimeSlot: String,
    @SerializedName("endTimeSlot") val endTimeSlot: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("address") val address: String,
    @SerializedName("clientComment") val clientComment: String?
)
