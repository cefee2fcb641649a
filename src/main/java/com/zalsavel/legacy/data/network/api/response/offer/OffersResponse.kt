/*
 * Holds the JSON "offers" array as OfferEntity items; convert first passes that list through
 * getOrDie, then maps the result into LegacyOffer values with the list convert extension.
 */
package com.zalsavel.legacy.data.network.api.response.offer

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.offer.OfferEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.domain.model.main.offer.LegacyOffer
import com.zalsavel.legacy.model.converter.getOrDie

class OffersResponse : Dto<List<LegacyOffer>> {
    @SerializedName("offers")
    private var offers: List<OfferEntity>? = null

    override fun convert(): List<LegacyOffer> = getOrDie(offers, "OffersResponse offers").convert()
}
