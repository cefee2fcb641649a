/*
 * Holds the screen state for authorizing a card order: the chosen card, payment system and tariff,
 * the order request status, and the phone input with whether its mask is complete.
 */
package com.zalsavel.feature.cardorderauth.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardPaymentSystemUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * As a data class, copy() yields changed states, and equality compares all seven fields.
 */
data class CardOrderAuthViewState(
    val currentUserPhone: String?,

    val promoCard: PromoCardUiEntity?,

    val paymentSystem: PromoCardPaymentSystemUiEntity?,

    val tariff: PromoCardTariffUiEntity?,

    val orderCardState: LcenState<Unit>,

    val textInputPhoneViewState: TextInputViewState,

    val isPhoneMaskFilled: Boolean,
)
