/*
 * Holds one offer as Gson reads it from the network and turns it into the domain RtmOffer through
 * convert(). Most fields are copied unchanged, text fields are cleaned up, and the wire position
 * enum is mapped to the domain one.
 */
package com.zalsavel.feature.rtm.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.feature.rtm.domain.entity.RtmOfferPosition
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class ClientProfileRtmIntroNetworkEntity(
    @SerializedName("id") val id: String,
    @SerializedName("typeId") val typeId: Int?,
    @SerializedName("groupCode") val groupCode: String,
    @SerializedName("group") val group: String?,
    @SerializedName("rtmId") val rtmId: String,
    @SerializedName("offerType") val offerType: String?,
    @SerializedName("priority") val priority: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("offerUrl") val offerUrl: String,
    @SerializedName("position") val position: RtmPositionNetworkEntity,
    @SerializedName("buttonName") val buttonName: String?,
    @SerializedName("buttonUrl") val buttonUrl: String?
) : Dto<RtmOffer> {
    /**
     * Only title and description are altered. Escaped backslash-n pairs become real line breaks
     * and breaks at both ends are trimmed, so backslash-n, "Hi", backslash-n becomes just "Hi".
     */
    override fun convert(): RtmOffer = RtmOffer(
        id = id,
        typeId = typeId,
        priority = priority,
        groupCode = groupCode,
        group = group,
        rtmId = rtmId,
        offerType = offerType,
        title = title.normalizeNewlines(),
        description = description.normalizeNewlines(),
        image = image,
        offerUrl = offerUrl,
        offerPosition = when (position) {
            // The when is exhaustive, so a new RtmPositionNetworkEntity value will not compile
            // until it is mapped here.
            RtmPositionNetworkEntity.INTRO -> RtmOfferPosition.INTRO
            RtmPositionNetworkEntity.SLIDER -> RtmOfferPosition.SLIDER
        },
        buttonName = buttonName,
        buttonUrl = buttonUrl
    )
}
