/*
 * Converts the limits response by converting each block and concatenating their results in block
 * order.
 */
package com.zalsavel.feature.cardtariff.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class LimitsNetworkEntity(

        @field:SerializedName("blocks")
        val blocks: List<LimitsBlockNetworkEntity>?

) : Dto<List<LimitsBlockItems>> {

    override fun convert(): List<LimitsBlockItems> {
        // A missing blocks array yields an empty list rather than a failure.
        return (blocks ?: emptyList()).flatMap { it.convert() }
    }
}
