/*
 * Holds the result of a card number check, where both the outcome and the message are nullable.
 */
package com.zalsavel.feature.card.domain.entity

data class CardNumberCheck(
    val isSuccessful: Boolean?,
    val message: String?
)
