/*
 * Top-level offer response that converts the passive and invest lists, element by element, into
 * one domain Offer.
 */
package com.zalsavel.feature.productoffer.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.legacy.data.network.api.response.base.Dto

class OfferNetworkEntity(
    @SerializedName("passive")
    val passiveOffers: List<PassiveOfferNetworkEntity>?,

    @SerializedName("invest")
    val investments: List<InvestmentOfferNetworkEntity>?
) : Dto<Offer> {
    override fun convert() : Offer {
        // A missing key becomes an empty list, so a response with neither key still yields an
        // Offer. Any element that throws fails the whole conversion.
        val passive = passiveOffers.orEmpty().map { it.convert() }
        val invest = investments.orEmpty().map { it.convert() }
        return Offer(passive, invest)
    }
}
