/*
 * Holds a promo card's display data; the selected tariff is always read through the currently
 * selected payment system.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

data class PromoCardUiEntity(
    val cardName: String,
    val title: String,
    val paymentSystems: List<PromoCardPaymentSystemUiEntity>,
    val selectedPaymentSystem: PromoCardPaymentSystemUiEntity,
) {
    val selectedTariff: PromoCardTariffUiEntity
        get() = selectedPaymentSystem.selectedTariff
}
