/*
 * Exposes card credentials read by NFC by taking the live stream of the scan result storage and
 * applying scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.attached.card.add.domain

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

    /**
     * Each call builds a new chain over the storage's single live stream.
     */
    operator fun invoke(): Observable<CardCredentials> =
        nfcScanResultStorage.live.scheduleIoToUi(scheduler)
}
