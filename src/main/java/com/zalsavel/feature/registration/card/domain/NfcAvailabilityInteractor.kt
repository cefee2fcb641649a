/*
 * Streams NfcState values reported by RxNfc, scheduled with scheduleIoToUi on the injected
 * ThreadScheduler, so the card screen can react to NFC state changes.
 */
package com.zalsavel.feature.registration.card.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.nfc.RxNfc
import com.zalsavel.library.nfc.entity.NfcCardPayload
import com.zalsavel.library.nfc.entity.NfcState
import io.reactivex.Observable
import javax.inject.Inject

class NfcAvailabilityInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val rxNfc: RxNfc<NfcCardPayload>
) {

    operator fun invoke(): Observable<NfcState> = rxNfc.state().scheduleIoToUi(scheduler)
}
