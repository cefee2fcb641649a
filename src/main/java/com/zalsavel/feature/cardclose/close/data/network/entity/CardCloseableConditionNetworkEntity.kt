/*
 * Converts one condition of the close check into CardCloseableCondition, delegating the nested
 * related products and action to their own DTOs.
 */
package com.zalsavel.feature.cardclose.close.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseableCondition
import com.zalsavel.feature.cardclose.close.domain.entity.DisplayType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class CardCloseableConditionNetworkEntity(
    @SerializedName("message") private val message: String?,
    @SerializedName("displayType") private val displayType: DisplayTypeNetworkEntity?,
    @SerializedName("relatedProducts") private val relatedProducts: List<RelatedProductNetworkEntity>?,
    @SerializedName("action") private val action: CardCloseableActionNetworkEntity?,
) : Dto<CardCloseableCondition> {

    override fun convert() = CardCloseableCondition(
        message = getOrDie(message, "CardCloseableConditionResponse/message"),
        displayType = when (getOrDie(displayType, "CardCloseableConditionResponse/displayType")) {
            DisplayTypeNetworkEntity.SIMPLE -> DisplayType.SIMPLE
            DisplayTypeNetworkEntity.COMPLEX -> DisplayType.COMPLEX
        },
        relatedProducts = relatedProducts.orEmpty().map { it.convert() },
        action = action?.convert()
    )

}
