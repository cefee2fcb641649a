/*
 * Top of the tariff conversion chain: builds a Tariff from name, url and its blocks, and each
 * block converts its own rows.
 */
package com.zalsavel.feature.cardtariff.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class TariffNetworkEntity(

        @field:SerializedName("name")
        private val name: String?,

        @field:SerializedName("url")
        private val url: String?,

        @field:SerializedName("blocks")
        private val blocks: List<TariffBlockNetworkEntity>?

) : Dto<Tariff> {

    override fun convert(): Tariff {
        // name and url go through getOrDie, while a missing blocks array simply gives a tariff
        // with no blocks.
        return Tariff(
                getOrDie(name, "name"),
                getOrDie(url, "url"),
                blocks?.map { it.convert() } ?: emptyList()
        )
    }
}
