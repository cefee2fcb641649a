/*
 * Recipient card: number, payment system and optional bank tie, without expiry or cvc.
 */
package com.zalsavel.feature.transferunauth.domain.entity

import com.zalsavel.domain.entity.card.PaymentSystem

data class RecipientCard(
    val number: String,
    val bankTie: CardBankTie?,
    val paymentSystem: PaymentSystem
)
