/*
 * Repeats an earlier phone transfer from its RepeatTransferParams and exposes the outcome as an
 * LcenState stream of TransferResult.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class RepeatTransferInteractor @Inject constructor(
    private val transferByPhoneRepository: TransferByPhoneRepository,
    private val threadScheduler: ThreadScheduler,
) {
    /**
     * Unlike the SBP and send-to-friend transfers, no confirmation code is involved here. The
     * repository result is converted to LcenState events and scheduled through threadScheduler.
     */
    operator fun invoke(
        params: TransferByPhoneParams.RepeatTransferParams,
    ): Observable<LcenState<TransferResult>> =
        transferByPhoneRepository.repeat(params)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
