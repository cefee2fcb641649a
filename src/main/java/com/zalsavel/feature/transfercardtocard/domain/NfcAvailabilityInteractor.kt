/*
 * Exposes the NFC state stream of the injected RxNfc instance with scheduleIoToUi applied. state()
 * is called once per invoke, and its emissions pass through without filtering or mapping.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.nfc.RxNfc
import com.zalsavel.library.nfc.entity.NfcCardPayload
import com.zalsavel.library.nfc.entity.NfcState
import io.reactivex.Observable
import javax.inject.Inject

internal class NfcAvailabilityInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val rxNfc: RxNfc<NfcCardPayload>
) {

    operator fun invoke(): Observable<NfcState> = rxNfc.state().scheduleIoToUi(scheduler)
}
