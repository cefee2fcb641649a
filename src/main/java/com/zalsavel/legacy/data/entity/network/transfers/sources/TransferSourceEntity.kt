/*
 * Maps a Gson-read transfer source to a Source with its id, product type and destinations, sitting
 * between TransferOperationEntity, which holds a list of these, and TransferDestinationEntity,
 * whose list fills legacyDestinations.
 */
package com.zalsavel.legacy.data.entity.network.transfers.sources

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.domain.model.transfers.sources.ProductType
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.converter.getOrDie

class TransferSourceEntity : Dto<Source?> {

    @SerializedName("value")
    private var id: String? = null

    @SerializedName("type")
    private var type: ProductType? = null

    @SerializedName("destinations")
    private var destinations: List<TransferDestinationEntity>? = null

    override fun convert(): Source? {
        // A null type makes this source null at once, so the id and destinations are checked only
        // for typed sources.
        val type = this.type ?: return null

        val id = id.getOrDie("TransferSource/value")

        return Source(
            id = id,
            type = type,
            legacyDestinations = destinations
                .getOrDie("TransferSource/destinations")
                .convert()
        )
    }
}
