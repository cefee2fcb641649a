/*
 * Converts the delivery list response into CardDeliveryInfo: a nullable title plus the converted
 * delivery items.
 */
package com.zalsavel.feature.card.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

class CardDeliveryInfoResponse(
        @SerializedName(value = "title") private val title: String? = null,
        @SerializedName(value = "deliveries") private val deliveries: List<CardDeliveryInfoItemNetworkEntity>? = null
) : Dto<CardDeliveryInfo> {

    override fun convert(): CardDeliveryInfo {
        return CardDeliveryInfo(
                title = title,
                deliveries = deliveries
                        ?.convert()
                        ?: emptyList()
        )
    }

}
