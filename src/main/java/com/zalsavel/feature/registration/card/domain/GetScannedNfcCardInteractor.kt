/*
 * Streams card credentials from the NFC scan result storage's live source, scheduled with
 * scheduleIoToUi on the injected ThreadScheduler, so callers get scanned cards as they arrive.
 */
package com.zalsavel.feature.registration.card.domain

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
