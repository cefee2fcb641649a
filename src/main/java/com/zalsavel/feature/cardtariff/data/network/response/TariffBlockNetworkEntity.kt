/*
 * Maps one titled block of a tariff to a TariffBlock, converting each of its rows in turn.
 */
package com.zalsavel.feature.cardtariff.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardtariff.domain.entity.TariffBlock
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class TariffBlockNetworkEntity(

        @field:SerializedName("title")
        private val title: String?,

        @field:SerializedName("items")
        private val items: List<TariffBlockItemNetworkEntity>?

) : Dto<TariffBlock> {

    override fun convert(): TariffBlock {
        // Both title and items go through getOrDie with no empty fallback, and the converted rows
        // keep the JSON order.
        return TariffBlock(
                getOrDie(title, "title"),
                getOrDie(items, "items").map { it.convert() }
        )
    }

}
