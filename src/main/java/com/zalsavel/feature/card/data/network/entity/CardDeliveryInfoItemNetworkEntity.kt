/*
 * Maps one card delivery entry from JSON to the domain CardDeliveryInfoItem, requiring every field
 * but the client comment.
 */
package com.zalsavel.feature.card.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfoItem
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.LocalDate

/**
 * All constructor parameters have defaults, so Kotlin generates a no-argument constructor that
 * Gson can use; a key absent from the JSON then stays null.
 */
class CardDeliveryInfoItemNetworkEntity(
        @SerializedName(value = "id") private val id: String? = null,
        @SerializedName(value = "applicationId") private val applicationId: String? = null,
        @SerializedName(value = "productName") private val productName: String? = null,
        @SerializedName(value = "currency") private val currency: String? = null,
        @SerializedName(value = "cityFiasId") private val cityFiasId: String? = null,
        @SerializedName(value = "deliveryDate") private val deliveryDate: LocalDate? = null,
        @SerializedName(value = "startTimeSlot") private val startTimeSlot: String? = null,
        @SerializedName(value = "endTimeSlot") private val endTimeSlot: String? = null,
        @SerializedName(value = "latitude") private val latitude: Double? = null,
        @SerializedName(value = "longitude") private val longitude: Double? = null,
        @SerializedName(value = "address") private val address: String? = null,
        @SerializedName(value = "clientComment") private val clientComment: String? = null
) : Dto<CardDeliveryInfoItem> {

    /**
     * Each required field goes through getOrDie with a label of the form class/field, so a null
     * field is reported by name, and getOrDie's non-null result fills the item's field.
     * clientComment is the one value copied as it is, so the item accepts a null comment.
     * Coordinates and the delivery date keep their parsed types, Double and LocalDate; start and
     * end time slots stay strings and are not parsed here.
     */
    override fun convert(): CardDeliveryInfoItem {
        return CardDeliveryInfoItem(
                id = getOrDie(id, "CardDeliveryInfoItemNetworkEntity/id"),
                applicationId = getOrDie(applicationId, "CardDeliveryInfoItemNetworkEntity/applicationId"),
                productName = getOrDie(productName, "CardDeliveryInfoItemNetworkEntity/productName"),
                currency = getOrDie(currency, "CardDeliveryInfoItemNetworkEntity/currency"),
                cityFiasId = getOrDie(cityFiasId, "CardDeliveryInfoItemNetworkEntity/cityFiasId"),
                deliveryDate = getOrDie(deliveryDate, "CardDeliveryInfoItemNetworkEntity/deliveryDate"),
                startTimeSlot = getOrDie(startTimeSlot, "CardDeliveryInfoItemNetworkEntity/startTimeSlot"),
                endTimeSlot = getOrDie(endTimeSlot, "CardDeliveryInfoItemNetworkEntity/endTimeSlot"),
                latitude = getOrDie(latitude, "CardDeliveryInfoItemNetworkEntity/latitude"),
                longitude = getOrDie(longitude, "CardDeliveryInfoItemNetworkEntity/longitude"),
                address = getOrDie(address, "CardDeliveryInfoItemNetworkEntity/address"),
                clientComment = clientComment
        )
    }
}
