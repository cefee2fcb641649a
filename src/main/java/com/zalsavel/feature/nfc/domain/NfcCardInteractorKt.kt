/*
 * Copies the card number and expiry date of an NFC payload into domain CardCredentials.
 */
package com.zalsavel.feature.nfc.domain

import com.zalsavel.domain.entity.card.CardCredentials
import com.zalsavel.library.nfc.entity.NfcCardPayload

internal fun NfcCardPayload.toCardCredentials(): CardCredentials = CardCredentials(
    cardNumber = cardNumber,
    expiryDate = expiryDate
)
