/*
 * Holds the payer card's number, expiry, cvc, payment system and an optional bank tie.
 */
package com.zalsavel.feature.transferunauth.domain.entity

import com.zalsavel.domain.entity.card.PaymentSystem

data class PayerCard(
    val number: String,
    val expiryDate: String,
    val cvc: String,
    val bankTie: CardBankTie?,
    val paymentSystem: PaymentSystem
)
