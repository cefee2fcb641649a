/*
 * Groups a card's display details, with an optional image URL and its bonus state.
 */
package com.zalsavel.feature.spendbonuses.presentation

data class AdditionalCardInfo(
    val title: String,
    val cardNumberPart: String,
    val cardImageUrl: String?,
    val bonusInfo: BonusInfo,
    val accountNumber: String,
    val paymentSystem: String
)
