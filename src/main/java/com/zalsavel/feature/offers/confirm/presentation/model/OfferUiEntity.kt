package com.zalsavel.feature.offers.confirm.presentation.model

/**
 * The offer's fixed terms as the confirm screen shows them: money and monthly pay formatted with
 * their currency, the rate as a percent text and the expiry date as a stamp.
 */
data class OfferUiEntity(
    val term: Int,
    val money: String,
    val monthlyPay: String,
    val rate: String,
    val expiredDate: String
)
