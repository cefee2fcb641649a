/*
 * Hands scanned card credentials from set straight to whoever is currently subscribed to live,
 * keeping nothing in memory.
 */
package com.zalsavel.feature.nfc.data

import com.zalsavel.domain.entity.card.CardCredentials
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class NfcScanResultInMemoryStorage @Inject constructor() : NfcScanResultStorage {

    /**
     * PublishSubject does not replay, so a card set before anyone subscribes to live is lost.
     */
    private val subject = PublishSubject.create<CardCredentials>()
    override val live: Observable<CardCredentials>
        get() = subject

    override fun set(card: CardCredentials) {
        subject.onNext(card)
    }
}
