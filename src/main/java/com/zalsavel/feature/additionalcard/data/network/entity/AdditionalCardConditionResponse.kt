/*
 * Maps one condition entry of the showcase info block from its Gson-parsed JSON form to the domain
 * AdditionalCardCondition. Only title and conditionType are declared non-null; the other four
 * fields pass through as nullable.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardCondition
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AdditionalCardConditionResponse(
    @SerializedName("title") private val title: String,
    @SerializedName("description") private val description: String?,
    @SerializedName("conditionType") private val conditionType: AdditionalCardConditionTypeResponse,
    @SerializedName("productFieldCode") private val productFieldCode: String?,
    @SerializedName("externalLink") private val externalLink: String?,
    @SerializedName("additionalInfo") private val additionalInfo: AdditionalInfoResponse?,
) : Dto<AdditionalCardCondition> {

    /**
     * Copies the fields one to one and hands the type to its enum's convert. additionalInfo is
     * converted only when present, so an absent block stays null rather than becoming an empty
     * AdditionalInfo.
     */
    override fun convert(): AdditionalCardCondition {
        return AdditionalCardCondition(
            title = title,
            description = description,
            conditionType = conditionType.convert(),
            productFieldCode = productFieldCode,
            externalLink = externalLink,
            additionalInfo = additionalInfo?.convert()
        )
    }
}
