/*
 * Keeps the current offer in a nullable property backed by SessionMemory and finds the offer's
 * items by code.
 */
package com.zalsavel.feature.productoffer.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.feature.productoffer.domain.entity.OfferItem
import javax.inject.Inject

class ProductOfferInMemoryStorage @Inject constructor(memory: SessionMemory) : ProductOfferStorage {

    var productOffersCache by memory.nullable<Offer>()

    override fun setOffer(offer: Offer) {
        productOffersCache = offer
    }

    override fun getOffer(): Offer? = productOffersCache

    /**
     * Investments are searched first, so an item whose code appears in both lists comes from
     * investments. The result is null when no offer is held or when neither list has a match.
     */
    override fun getOfferItem(code: String): OfferItem? = productOffersCache?.investments?.find {
        it.code == code
    } ?: productOffersCache?.passiveList?.find {
        it.code == code
    }

    override fun clear() {
        productOffersCache = null
    }
}
