/*
 * Carries the server's reply to an additional-card order (id, title and info messages) and
 * converts it to the domain AdditionalCardOrderResult.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardOrderResult
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class SendAdditionalCardOrderResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("infoMessages")
    val infoMessages: List<String>?
) : Dto<AdditionalCardOrderResult> {
    /**
     * id and title go through getOrDie with their path labels, while a null infoMessages becomes
     * an empty list, so the result's list is never null.
     */
    override fun convert(): AdditionalCardOrderResult = AdditionalCardOrderResult(
        id = getOrDie(id, "id"),
        title = getOrDie(title, "title"),
        infoMessages = infoMessages ?: emptyList()
    )
}
