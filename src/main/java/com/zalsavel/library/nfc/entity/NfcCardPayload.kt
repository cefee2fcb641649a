/*
 * Card number and year-month expiry built from a parsed EMV card.
 */
package com.zalsavel.library.nfc.entity

import org.joda.time.YearMonth

data class NfcCardPayload(
        val cardNumber: String,
        val expiryDate: YearMonth
)
