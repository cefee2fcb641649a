/*
 * Gson model of a single offer, whose id and nested body are nullable. convert turns it into a
 * domain RubblesOffer.
 */
package com.zalsavel.feature.rubbles.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.rubbles.domain.entity.RubblesOffer
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class RubblesOfferNetworkEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("body") val body: RubblesOfferBodyNetworkEntity?,
) : Dto<RubblesOffer> {
    /**
     * The body goes through getOrDie before its own convert runs, which then applies the field
     * checks of RubblesOfferBodyNetworkEntity.
     */
    override fun convert(): RubblesOffer = RubblesOffer(
        getOrDie(id, "RubblesOffer/id"),
        getOrDie(body, "RubblesOffer/body").convert(),
    )
}
