/*
 * Holds the whole state of the card order check screen as one immutable value that the view model
 * replaces with copies.
 */
package com.zalsavel.feature.cardordercheck.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardPaymentSystemUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity

/**
 * Null card fields mean that part is not loaded yet.
 */
data class CardOrderCheckViewState(
    val promoCard: PromoCardUiEntity?,
    val paymentSystem: PromoCardPaymentSystemUiEntity?,
    val tariff: PromoCardTariffUiEntity?,
    val userCardOrder: UserCardOrderUiEntity,
    val orderCardState: LcenState<Unit>,
)
