/*
 * Builds the domain UkStrategy from a Gson-parsed strategy payload by converting each nested list
 * through the element DTOs of this package: image captions, main descriptions, investment
 * condition groups and important notes. name and imageUrl pass straight through.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.strategy

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkStrategy
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkStrategyResponse : Dto<UkStrategy> {

    @SerializedName("imageDescription")
    private var imageDescription: List<UkStrategyImageDescriptionResponse>? = null

    @SerializedName("imageUrl")
    private var imageUrl: String? = null

    @SerializedName("importantInfo")
    private var importantInfo: List<UkStrategyImportantNotesResponse>? = null

    @SerializedName("investmentsCondition")
    private var investmentsCondition: List<UkStrategyConditionResponse>? = null

    @SerializedName("mainDescription")
    private var mainDescription: List<UkStrategyMainDescriptionResponse>? = null

    @SerializedName("name")
    private var name: String? = null

    /**
     * Every list follows one rule: a missing array becomes an empty list, so the domain object
     * holds no null lists, and two captions in the JSON yield two converted
     * UkStrategyImageDescription items in the same order.
     */
    override fun convert(): UkStrategy {
        return UkStrategy(
            name = name,
            imageUrl = imageUrl,
            imageDescription = imageDescription?.map { it.convert() } ?: emptyList(),
            mainDescription = mainDescription?.map { it.convert() } ?: emptyList(),
            investmentCondition = investmentsCondition?.map { it.convert() } ?: emptyList(),
            importantNotes = importantInfo?.map { it.convert() } ?: emptyList()
        )
    }
}
