/*
 * Converts a parsed promo card into the domain PromoCard; cardCode, cardTitle and paySystems each
 * go through getOrDie, and each payment system entry is then converted in list order.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PromoCardNetworkEntity(
    @SerializedName("cardCode")
    val cardCode: String?,
    @SerializedName("cardTitle")
    val title: String?,
    @SerializedName("paySystems")
    val paySystems: List<PromoCardPaymentSystemNetworkEntity>?
) : Dto<PromoCard> {

    override fun convert(): PromoCard {
        // The JSON key cardCode ends up in the domain field cardName.
        return PromoCard(
            cardName = getOrDie(cardCode, "PromoCard/cardCode"),
            title = getOrDie(title, "PromoCard/cardTitle"),
            paymentSystems = getOrDie(paySystems, "PromoCard/paySystems").map { it.convert() }
        )
    }
}
