/*
 * Contract for holding one offer, reading it back, finding one of its items by code, and clearing
 * it.
 */
package com.zalsavel.feature.productoffer.data.storage

import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.feature.productoffer.domain.entity.OfferItem

interface ProductOfferStorage {
    fun setOffer(offer: Offer)

    fun getOffer(): Offer?

    fun getOfferItem(code: String): OfferItem?

    fun clear()
}
