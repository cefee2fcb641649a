/*
 * Holds the info block of the showcase response, which has heading, conditions, message and form
 * fields, each of them optional in the JSON.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardInfoBlocks
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class AdditionalCardInfoBlockResponse(
    @SerializedName("heading") val heading: HeadingResponse?,
    @SerializedName("conditions") val conditions: List<AdditionalCardConditionResponse>?,
    @SerializedName("message") val message: MessageResponse?,
    @SerializedName("fields") val fields: List<AdditionalCardFieldResponse>?
) : Dto<AdditionalCardInfoBlocks> {
    /**
     * Absent conditions or fields become empty lists. Only the message's description is kept,
     * which gives null when the message itself is absent.
     */
    override fun convert(): AdditionalCardInfoBlocks {
        return AdditionalCardInfoBlocks(
            conditions = conditions?.map { it.convert() } ?: emptyList(),
            fields = fields?.map { it.convert() } ?: emptyList(),
            message = message?.description
        )
    }
}
