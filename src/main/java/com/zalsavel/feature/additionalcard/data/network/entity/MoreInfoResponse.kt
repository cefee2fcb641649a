/*
 * Maps the Gson-parsed more-info block, a title plus a list of step strings, to the domain
 * MoreInfo through the Dto convert contract.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardsInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class MoreInfoResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("steps")
    val steps: List<String>?
) : Dto<AdditionalCardsInfo.MoreInfo> {

    /**
     * Both fields go through getOrDie with a moreInfo/ path label, and neither has a fallback
     * default here.
     */
    override fun convert(): AdditionalCardsInfo.MoreInfo {
        return AdditionalCardsInfo.MoreInfo(
            title = getOrDie(title, "moreInfo/title"),
            steps = getOrDie(steps, "moreInfo/steps")
        )
    }
}
