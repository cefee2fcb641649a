/*
 * Carries a payer card's number, expiry month and year, and an optional name as one Serializable
 * value.
 */
package com.zalsavel.legacy.domain.model.attached.state

import java.io.Serializable

data class LegacyAttachCardTransferData(
    val payerCardNumber: String,
    val payerCardExpirationMonth: String,
    val payerCardExpirationYear: String,
    val name: String?
) : Serializable
