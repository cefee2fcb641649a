/*
 * Turns the JSON advantages array into a domain InfoBlock by converting each entry, in order,
 * through AdvantageNetworkEntity.convert.
 */
package com.zalsavel.feature.registration.showcase.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.showcase.details.domain.entity.InfoBlock
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class InfoBlockNetworkEntity(
    @SerializedName("advantages")
    private val advantages: List<AdvantageNetworkEntity>?
) : Dto<InfoBlock> {
    override fun convert(): InfoBlock {
        // The list passes through getOrDie before map runs; an empty array gives an InfoBlock with
        // no advantages.
        return advantages.getOrDie("InfoBlockNetworkEntity/advantages").let { items ->
            InfoBlock(
                items.map { it.convert() }
            )
        }
    }
}
