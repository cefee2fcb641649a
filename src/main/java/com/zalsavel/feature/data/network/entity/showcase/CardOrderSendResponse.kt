/*
 * Maps the server's answer to a sent card order, an id, a title and a list of info messages, into
 * the domain CardOrderInfo.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.CardOrderInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

class CardOrderSendResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("infoMessages")
        val infoMessages: List<String>
) : Dto<CardOrderInfo> {

    /**
     * The values are passed across as they are; infoMessages is handed over as the same list
     * object.
     */
    override fun convert(): CardOrderInfo {
        return CardOrderInfo(
                id = id,
                title = title,
                infoMessages = infoMessages
        )
    }

}
