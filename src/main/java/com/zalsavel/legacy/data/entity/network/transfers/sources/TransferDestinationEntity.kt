/*
 * Maps one Gson-read transfer destination to a LegacyDestination, with convert as the single step
 * from the two nullable wire fields to the domain model.
 */
package com.zalsavel.legacy.data.entity.network.transfers.sources

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.transfers.sources.LegacyDestination
import com.zalsavel.legacy.domain.model.transfers.sources.ProductType
import com.zalsavel.legacy.model.converter.getOrDie

class TransferDestinationEntity : Dto<LegacyDestination?> {

    @SerializedName("value")
    private var id: String? = null

    @SerializedName("type")
    private var type: ProductType? = null

    override fun convert(): LegacyDestination? {
        // A missing type makes the whole destination null before the id is looked at.
        val type = this.type ?: return null

        val id = id.getOrDie("TransferDestination/value")

        return LegacyDestination(
            id = id,
            type = type
        )
    }
}
