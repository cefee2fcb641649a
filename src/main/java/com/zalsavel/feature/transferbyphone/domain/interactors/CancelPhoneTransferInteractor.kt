/*
 * Cancels the current SBP phone transfer through the repository and exposes the outcome as an
 * Observable of LcenState<Unit> events.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class CancelPhoneTransferInteractor @Inject constructor(
    private val transferByPhoneSbpRepository: TransferByPhoneSbpRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Takes no arguments, so which transfer is cancelled is decided by the repository; the Unit
     * payload carries no data beyond the result state itself.
     */
    operator fun invoke(): Observable<LcenState<Unit>> =
        transferByPhoneSbpRepository.cancelTransfer().toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
