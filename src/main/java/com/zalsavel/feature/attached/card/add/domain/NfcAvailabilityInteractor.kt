/*
 * Reports NFC state by taking the state stream of the injected RxNfc instance, which is typed for
 * card payloads, and applying scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.attached.card.add.domain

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

    /**
     * Returns a stream rather than a single value, so callers can follow changes in state over
     * time.
     */
    operator fun invoke(): Observable<NfcState> =
        rxNfc.state().scheduleIoToUi(scheduler)
}
