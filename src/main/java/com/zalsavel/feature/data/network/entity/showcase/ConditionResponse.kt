/*
 * Maps one card condition from the server into the domain Condition. The nested conditionType is
 * converted through its own convert() and additionalInfo through AdditionalInfoResponse; the plain
 * optional fields are passed across unchanged.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.Condition
import com.zalsavel.legacy.data.network.api.response.base.Dto

class ConditionResponse(
        @SerializedName("title")
        private val title: String,
        @SerializedName("description")
        private val description: String?,
        @SerializedName("conditionType")
        private val conditionType: ConditionTypeResponse,
        @SerializedName("productFieldCode")
        private val productFieldCode: String?,
        @SerializedName("externalLink")
        private val externalLink: String?,
        @SerializedName("additionalInfo")
        private val additionalInfo: AdditionalInfoResponse?
) : Dto<Condition> {

    /**
     * conditionType is non-null and is always converted, whereas additionalInfo is converted only
     * when present and stays null otherwise. A missing description, productFieldCode or
     * externalLink comes through as null in the domain Condition.
     */
    override fun convert(): Condition {
        return Condition(
            title = title,
            description = description,
            conditionType = conditionType.convert(),
            productFieldCode = productFieldCode,
            externalLink = externalLink,
            additionalInfo = additionalInfo?.convert()
        )
    }

}
