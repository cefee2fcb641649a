/*
 * Loads the minimum and maximum transfer amounts from the repository and exposes them as an
 * LcenState stream passed through scheduleIoToUi.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetTranserLimitsInteractor @Inject constructor(
    private val transferUnauthRepository: TransferUnauthRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * getTransferMinMaxAmount is called as soon as invoke runs, not when the stream is subscribed,
     * since no defer wraps it.
     */
    operator fun invoke(): Observable<LcenState<TransferLimitations>> = transferUnauthRepository.getTransferMinMaxAmount()
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)

}
