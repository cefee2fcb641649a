/*
 * Pairs a card number string with a Joda YearMonth expiry date.
 */
package com.zalsavel.domain.entity.card

import org.joda.time.YearMonth

data class CardCredentials(
    val cardNumber: String,
    val expiryDate: YearMonth,
)
