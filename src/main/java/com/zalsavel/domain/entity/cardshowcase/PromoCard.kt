/*
 * Names a promo card, gives its title and lists its payment systems.
 */
package com.zalsavel.domain.entity.cardshowcase

data class PromoCard(
    val cardName: String,
    val title: String,
    val paymentSystems: List<PromoCardPaymentSystem>
)
