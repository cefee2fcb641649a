/*
 * Relays every Money the storage's live amount stream emits, passed through scheduleIoToUi with
 * the injected ThreadScheduler; no mapping or filtering is applied.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetTransferAmountInteractor @Inject constructor(
    private val storage: TransferUnauthStorage,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Money> {
        return storage.transferAmountLive
            .scheduleIoToUi(scheduler)
    }

}
