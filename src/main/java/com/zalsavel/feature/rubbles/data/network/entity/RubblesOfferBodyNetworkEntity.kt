/*
 * Gson model of an offer body in which every field is nullable. convert turns it into the domain
 * RubblesOfferBody.
 */
package com.zalsavel.feature.rubbles.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.rubbles.domain.entity.RubblesOfferBody
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class RubblesOfferBodyNetworkEntity(
    @SerializedName("is_read") val isRead: Boolean?,
    @SerializedName("preview_text") val previewText: String?,
    @SerializedName("preview_description") val previewDescription: String?,
    @SerializedName("preview_image") val previewImage: String?,
    @SerializedName("url") val url: String?,
) : Dto<RubblesOfferBody> {
    /**
     * isRead is passed through even when null, while each string field goes through getOrDie with
     * a label that names the field.
     */
    override fun convert(): RubblesOfferBody = RubblesOfferBody(
        isRead,
        getOrDie(previewText, "RubblesOfferBody/previewText"),
        getOrDie(previewDescription, "RubblesOfferBody/previewDescription"),
        getOrDie(previewImage, "RubblesOfferBody/previewImage"),
        getOrDie(url, "RubblesOfferBody/url"),
    )
}
