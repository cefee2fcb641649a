/*
 * Maps one named row of a tariff block, with its value texts and hint texts, to a TariffBlockItem.
 */
package com.zalsavel.feature.cardtariff.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardtariff.domain.entity.TariffBlockItem
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class TariffBlockItemNetworkEntity(

        @field:SerializedName("name")
        private val name: String?,

        @field:SerializedName("values")
        private val value: List<String>?,

        @field:SerializedName("hints")
        private val hint: List<String>?

) : Dto<TariffBlockItem> {

    override fun convert(): TariffBlockItem {
        // The JSON keys values and hints fill value and hint, and when either is missing an empty
        // list is passed; only name goes through getOrDie.
        return TariffBlockItem(
                getOrDie(name, "name"),
                value ?: emptyList(),
                hint ?: emptyList()
        )
    }
}
