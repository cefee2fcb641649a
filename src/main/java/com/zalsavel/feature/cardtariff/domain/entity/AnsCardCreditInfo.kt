/*
 * Links a card id to the rate that RateCardInteractor returns for it.
 */
package com.zalsavel.feature.cardtariff.domain.entity

data class AnsCardCreditInfo(
    val cardId: String,
    val rate: Double
)
