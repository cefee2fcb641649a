/*
 * Streams card credentials from the live stream of NfcScanResultStorage, with scheduleIoToUi
 * applied using the injected scheduler, so subscribers receive each scanned card as the storage
 * emits it.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.card.CardCredentials
import com.zalsavel.feature.nfc.data.NfcScanResultStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetScannedNfcCardInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val nfcScanResultStorage: NfcScanResultStorage
) {

    operator fun invoke(): Observable<CardCredentials> =
        nfcScanResultStorage.live.scheduleIoToUi(scheduler)

}
