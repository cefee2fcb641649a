/*
 * Publishes a scanned card to the injected NfcScanResultStorage, and observers of its live stream
 * receive the card from there.
 */
package com.zalsavel.feature.nfc.domain

import com.zalsavel.domain.entity.card.CardCredentials
import com.zalsavel.feature.nfc.data.NfcScanResultStorage
import javax.inject.Inject

class SaveNfcScanResultInteractor @Inject constructor(
    private val nfcScanResultStorage: NfcScanResultStorage
) {

    operator fun invoke(card: CardCredentials) {
        nfcScanResultStorage.set(card)
    }
}
