/*
 * Pairs one payment system with the list of promo card tariffs under it.
 */
package com.zalsavel.domain.entity.cardshowcase

import com.zalsavel.domain.entity.card.PaymentSystem

data class PromoCardPaymentSystem(
    val paySystem: PaymentSystem,
    val tariffs: List<PromoCardTariff>
)
