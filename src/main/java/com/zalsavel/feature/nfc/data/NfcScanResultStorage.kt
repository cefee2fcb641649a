/*
 * Contract for passing scanned card credentials: set publishes one card and live streams the cards
 * to observers.
 */
package com.zalsavel.feature.nfc.data

import com.zalsavel.domain.entity.card.CardCredentials
import io.reactivex.Observable

interface NfcScanResultStorage {

    val live: Observable<CardCredentials>

    fun set(card: CardCredentials)
}
