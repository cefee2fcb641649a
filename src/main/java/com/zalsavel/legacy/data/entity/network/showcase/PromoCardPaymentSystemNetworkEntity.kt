/*
 * Converts one payment system entry of a promo card, pairing the system with its tariffs, each
 * converted through PromoCardTariffNetworkEntity.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.cardshowcase.PromoCardPaymentSystem
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class PromoCardPaymentSystemNetworkEntity(
    @SerializedName("paySystem")
    val paySystem: String?,
    @SerializedName("tariffs")
    val tariffs: List<PromoCardTariffNetworkEntity>?
) : Dto<PromoCardPaymentSystem> {

    override fun convert(): PromoCardPaymentSystem {
        // The raw paySystem string is first mapped by PaymentSystem.of, and only that result goes
        // to getOrDie, so the check applies to the mapped value rather than the raw string.
        return PromoCardPaymentSystem(
            paySystem = getOrDie(PaymentSystem.of(paySystem), "PromoCardPaymentSystem/paySystem"),
            tariffs = getOrDie(tariffs, "PromoCardPaymentSystem/tariffs").map { it.convert() }
        )
    }
}
