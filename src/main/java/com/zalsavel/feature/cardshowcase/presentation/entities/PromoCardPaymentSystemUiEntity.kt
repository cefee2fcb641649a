/*
 * Groups one payment system with its tariffs and the tariff held as selected.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

data class PromoCardPaymentSystemUiEntity(
    val paymentSystem: PaymentSystemUiEntity,
    val tariffs: List<PromoCardTariffUiEntity>,
    val selectedTariff: PromoCardTariffUiEntity
)
