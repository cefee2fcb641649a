/*
 * Maps a premium list item, made of an order and a nullable list of advantage elements, into
 * PremiumListItemEntity.
 */
package com.zalsavel.feature.premiumadvantages.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumListItemEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

data class PremiumListItemNetworkEntity(
    @SerializedName("elements")
    val elements: List<AdvantageElementNetworkEntity?>?,
    @SerializedName("order")
    val order: Int,
) : Dto<PremiumListItemEntity> {

    /**
     * order is copied as is, while elements, which is declared nullable here, goes through
     * getOrDie with its label before the list is converted.
     */
    override fun convert() = PremiumListItemEntity(
        order = order,
        elements = elements.getOrDie("PremiumItemsListNetworkEntity/elements").convert()
    )
}
