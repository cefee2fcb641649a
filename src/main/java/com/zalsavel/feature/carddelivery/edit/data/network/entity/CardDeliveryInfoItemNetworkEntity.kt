/*
 * Turns one entry of the deliveries list into a domain CardDeliveryInfoItem, or into null when its
 * delivery date text cannot be parsed. Each required field goes through getOrDie with a label made
 * of the class and field name, such as CardDeliveryInfoItemNetworkEntity/address.
 */
package com.zalsavel.feature.carddelivery.edit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfoItem
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.date.asSimpleLocalDateOrNull

/**
 * Every field is nullable because any key may be absent from the JSON, and convert decides which
 * absences are allowed.
 */
class CardDeliveryInfoItemNetworkEntity(
    @SerializedName("id") private val id: String? = null,
    @SerializedName("applicationId") private val applicationId: String? = null,
    @SerializedName("productName") private val productName: String? = null,
    @SerializedName("currency") private val currency: String? = null,
    @SerializedName("cityFiasId") private val cityFiasId: String? = null,
    @SerializedName("deliveryDate") private val deliveryDate: String? = null,
    @SerializedName("startTimeSlot") private val startTimeSlot: String? = null,
    @SerializedName("endTimeSlot") private val endTimeSlot: String? = null,
    @SerializedName("latitude") private val latitude: Double? = null,
    @SerializedName("longitude") private val longitude: Double? = null,
    @SerializedName("address") private val address: String? = null,
    @SerializedName("clientComment") private val clientComment: String? = null
) : Dto<CardDeliveryInfoItem?> {

    /**
     * The nullable return type lets a single entry with an unreadable date come back as null
     * instead of as an item.
     */
    override fun convert(): CardDeliveryInfoItem? {
        // The date is checked before anything else. A present but unparsable deliveryDate returns
        // null before the other fields are read, so such an entry yields null even if other
        // required fields are also missing. A missing deliveryDate goes to getOrDie instead.
        val deliveryDate = deliveryDate
            .getOrDie("CardDeliveryInfoItemNetworkEntity/deliveryDate")
            .asSimpleLocalDateOrNull() ?: return null

        // clientComment is the only field passed without getOrDie, so it may be null.
        return CardDeliveryInfoItem(
            id = id.getOrDie("CardDeliveryInfoItemNetworkEntity/id"),
            applicationId = applicationId.getOrDie("CardDeliveryInfoItemNetworkEntity/applicationId"),
            productName = productName.getOrDie("CardDeliveryInfoItemNetworkEntity/productName"),
            currency = currency.getOrDie("CardDeliveryInfoItemNetworkEntity/currency"),
            cityFiasId = cityFiasId.getOrDie("CardDeliveryInfoItemNetworkEntity/cityFiasId"),
            deliveryDate = deliveryDate,
            startTimeSlot = startTimeSlot.getOrDie("CardDeliveryInfoItemNetworkEntity/startTimeSlot"),
            endTimeSlot = endTimeSlot.getOrDie("CardDeliveryInfoItemNetworkEntity/endTimeSlot"),
            latitude = latitude.getOrDie("CardDeliveryInfoItemNetworkEntity/latitude"),
            longitude = longitude.getOrDie("CardDeliveryInfoItemNetworkEntity/longitude"),
            address = address.getOrDie("CardDeliveryInfoItemNetworkEntity/address"),
            clientComment = clientComment
        )
    }

}
