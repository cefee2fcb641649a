/*
 * Streams card credentials read over NFC as LcenState values for the UI. Each RxNfc payload is
 * mapped to CardCredentials and passed through toRetryOnErrorLcenObservable, then scheduleIoToUi
 * runs the chain on the injected scheduler.
 */
package com.zalsavel.feature.nfc.domain

import com.zalsavel.base.domain.extensions.toRetryOnErrorLcenObservable
import com.zalsavel.domain.entity.card.CardCredentials
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.nfc.RxNfc
import com.zalsavel.library.nfc.entity.NfcCardPayload
import io.reactivex.Observable
import javax.inject.Inject

class NfcCardInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val rxNfc: RxNfc<NfcCardPayload>
) {

    operator fun invoke(): Observable<LcenState<CardCredentials>> {

        // The mapping comes first, so an exception in toCardCredentials takes the same error path
        // as a failed read.
        return rxNfc.payload()
            .map(NfcCardPayload::toCardCredentials)
            .toRetryOnErrorLcenObservable()
            .scheduleIoToUi(scheduler)
    }
}
