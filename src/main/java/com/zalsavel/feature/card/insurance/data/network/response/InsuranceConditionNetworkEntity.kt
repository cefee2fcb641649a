/*
 * Turns one condition object from the insurance JSON into a domain InsuranceCondition.
 * InsuranceNetworkEntity converts its conditions list through this class.
 */
package com.zalsavel.feature.card.insurance.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceCondition
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class InsuranceConditionNetworkEntity(
    @SerializedName("iconUrl")
    private val iconUrl: String?,

    @SerializedName("header")
    private val header: String?,

    @SerializedName("description")
    private val description: String?,

    @SerializedName("hints")
    private val hints: List<String>?,

    @SerializedName("urlText")
    private val urlText: String?,

    @SerializedName("url")
    private val url: String?
) : Dto<InsuranceCondition> {

    /**
     * Only header goes through getOrDie, labelled with its "class/field" path. A missing hints
     * array becomes an empty list, and the other nullable fields pass through as null.
     */
    override fun convert(): InsuranceCondition {
        return InsuranceCondition(
            iconUrl = iconUrl,
            header = getOrDie(header, "InsuranceConditionNetworkEntity/header"),
            description = description,
            hints = hints.orEmpty(),
            urlText = urlText,
            url = url
        )
    }
}
