/*
 * Starts an autopayments fetch through the repository and exposes only its progress, as an
 * Observable of LcenState with Unit as the payload. It is scheduled with scheduleIoToUi, so
 * subscribers receive the events on the other side of that thread switch.
 */
package com.zalsavel.feature.moneyoperations.list.domain.autopayments

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class FetchAutopaymentsInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<Unit>> {
        return repository
            .fetchAutopayments(true)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
