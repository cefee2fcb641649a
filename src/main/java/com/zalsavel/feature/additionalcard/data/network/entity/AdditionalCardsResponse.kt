/*
 * Top-level body of the showcase response, converted to AdditionalCardsInfo. The available
 * products stay untyped maps and are passed through unchanged.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardsInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class AdditionalCardsResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("mainProductCode") val mainProductCode: String?,
    @SerializedName("availableProducts") val availableProducts: List<Map<String, Any>>?,
    @SerializedName("infoBlocks") val infoBlocks: AdditionalCardInfoBlockResponse?,
    @SerializedName("moreInfo") val moreInfo: MoreInfoResponse?,
) : Dto<AdditionalCardsInfo> {

    /**
     * title, mainProductCode, infoBlocks and moreInfo each go to getOrDie together with their JSON
     * name. The two blocks are converted first, so an absent block reaches getOrDie as null.
     * availableProducts alone falls back to an empty list.
     */
    override fun convert(): AdditionalCardsInfo {
        return AdditionalCardsInfo(
            title = getOrDie(title, "title"),
            mainProductCode = getOrDie(mainProductCode, "mainProductCode"),
            infoBlocks = getOrDie(infoBlocks?.convert(), "infoBlocks"),
            availableProducts = availableProducts ?: emptyList(),
            moreInfo = getOrDie(moreInfo?.convert(), "moreInfo")
        )
    }
}
