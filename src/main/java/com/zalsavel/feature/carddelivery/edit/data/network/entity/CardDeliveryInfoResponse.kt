package com.zalsavel.feature.carddelivery.edit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

internal class CardDeliveryInfoResponse(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("deliveries") private val deliveries: List<CardDeliveryInfoItemNetworkEntity>? = null
) : Dto<CardDeliveryInfo> {

    /**
     * title may stay null, while a missing deliveries array gives an empty deliveries list and no
     * conversion runs.
     */
    override fun convert(): CardDeliveryInfo = CardDeliveryInfo(
        title = title,
        deliveries = deliveries?.convert() ?: emptyList()
    )
}
