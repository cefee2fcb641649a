/*
 * Reads an offer source's "value" and "type" keys from JSON and converts them into a domain
 * Source.
 */
package com.zalsavel.legacy.data.entity.network.offer

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.transfers.sources.ProductType
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.converter.getOrDie

class OfferSourceEntity : Dto<Source> {

    @SerializedName("value")
    private var id: String? = null

    @SerializedName("type")
    private var type: ProductType? = null

    override fun convert(): Source {
        // Each field goes through getOrDie, labelled with the class and JSON key;
        // legacyDestinations is always an empty list.
        return Source(
            id = id.getOrDie("OfferSourceEntity/value"),
            type = type.getOrDie("OfferSourceEntity/type"),
            legacyDestinations = emptyList()
        )
    }
}
