/*
 * Maps a product-group JSON payload, read through Gson's @SerializedName keys, onto the
 * UkProductGroup domain model. Every field except legalInfo is declared nullable, and convert()
 * decides which ones are required: all of them go through getOrDie with their JSON key name except
 * shortDescription and minInvestAmountDescription. The nested products, expected income, benefits
 * and example entities are turned into domain values in the same call.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductGroup
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Gson matches each property by its annotated key, not by its position, and the nullable types let
 * an absent key be held as null until convert() checks it.
 */
data class UkGroupNetworkEntity(

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("shortDescription")
    val shortDescription: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("showAssets")
    val showAssets: Boolean?,

    @SerializedName("showIia")
    val showIia: Boolean?,

    @SerializedName("products")
    val products: List<UkGroupProductNetworkEntity>?,

    @SerializedName("minInvestAmountDescription")
    val minInvestAmountDescription: String?,

    @SerializedName("recommendedInvestPeriod")
    val recommendedInvestPeriod: String?,

    @SerializedName("expectedIncome")
    val expectedIncome: UkExpectedIncomeNetworkEntity?,

    @SerializedName("benefits")
    val benefits: List<UkBenefitNetworkEntity>?,

    @SerializedName("example")
    val example: UkExampleNetworkEntity?,

    @SerializedName("legalInfo")
    val legalInfo: String
) : Dto<UkProductGroup> {

    /**
     * Arguments are passed by position, so their order must match the UkProductGroup constructor;
     * swapping two same-typed neighbours, such as the String fields or showAssets and showIia,
     * would still compile. The two optional descriptions are passed through as they are and may be
     * null.
     */
    override fun convert(): UkProductGroup = UkProductGroup(
        getOrDie(imageUrl, "imageUrl"),
        getOrDie(name, "name"),
        shortDescription, // Optional Value
        getOrDie(id, "id"),
        getOrDie(showAssets, "showAssets"),
        getOrDie(showIia, "showIia"),
        getOrDie(products, "products").convert(),
        minInvestAmountDescription, // Optional value
        getOrDie(recommendedInvestPeriod, "recommendedInvestPeriod"),
        getOrDie(expectedIncome, "expectedIncome").convert(),
        getOrDie(benefits, "benefits").convert(),
        getOrDie(example, "example").convert(),
        getOrDie(legalInfo, "legalInfo")
    )
}
