/*
 * Maps the premium advantage JSON object, which Gson reads through the @SerializedName keys, into
 * the domain PremiumAdvantageEntity. convert copies the plain fields and hands the nested
 * animation name and element list to their own Dto conversions.
 */
package com.zalsavel.feature.premiumadvantages.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumAdvantageEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class PremiumAdvantageNetworkEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("animationName")
    val animationName: AnimationNameResponse?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("category")
    val category: String,
    @SerializedName("categoryOrder")
    val categoryOrder: Int?,
    @SerializedName("isDisabled")
    val isDisabled: Boolean,
    @SerializedName("elements")
    val elements: List<AdvantageElementNetworkEntity?>,
    @SerializedName("screenName")
    val screenName: String,
) : Dto<PremiumAdvantageEntity> {

    /**
     * A missing categoryOrder becomes Int.MAX_VALUE, so in an ascending comparison such an
     * advantage ranks after any with a supplied order: an order of 3 comes before a null one. The
     * elements list goes through getOrDie, with a label naming this field, before it is converted.
     */
    override fun convert() = PremiumAdvantageEntity(
        name = name,
        category = category,
        categoryOrder = categoryOrder ?: Int.MAX_VALUE,
        description = description,
        picture = picture,
        animationName = animationName?.convert(),
        isDisabled = isDisabled,
        elements = elements.getOrDie("PremiumAdvantageNetworkEntity/elements").convert(),
        screenName = screenName,
    )
}
