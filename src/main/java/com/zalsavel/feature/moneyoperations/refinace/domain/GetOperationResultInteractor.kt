/*
 * Streams a money operation result as LcenState values, gated by the moneyOperationResultFeature
 * flipper point; when the point is off, the stream holds a single Error state instead of calling
 * the repository.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Observable

import javax.inject.Inject

class GetOperationResultInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The flag is read when invoke runs, so later toggling does not affect a returned stream; the
     * disabled branch emits an Error state rather than failing the Observable.
     */
    operator fun invoke(operationId: String): Observable<LcenState<MoneyOperationResult>> =
        (if (flipperPointIsEnabled(Features.moneyOperationResultFeature)) repository.getResult(operationId)
            .toLcenEventObservable()
        else Observable.just<LcenState<MoneyOperationResult>>(LcenState.Error(UnsupportedOperationException("money operation result disabled"))))
            .scheduleIoToUi(threadScheduler)
}
