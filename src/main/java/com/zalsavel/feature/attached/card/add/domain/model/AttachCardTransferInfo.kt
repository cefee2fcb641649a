/*
 * Carries the card number, expiry month and expiry year as strings, plus an optional card name,
 * for an attach request.
 */
package com.zalsavel.feature.attached.card.add.domain.model

data class AttachCardTransferInfo(
    val payerCardNumber: String,
    val payerCardExpirationMonth: String,
    val payerCardExpirationYear: String,
    val name: String?
)
