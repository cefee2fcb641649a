/*
 * Starts a deposits fetch and reports its progress as a stream of LcenState values.
 */
package com.zalsavel.feature.deposits.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

internal class FetchDepositsInteractor @Inject constructor(
    private val depositRepository: DepositRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * forceRefresh goes straight to the repository, and toLcenEventObservable turns the result
     * into state events. scheduleIoToUi then applies threading with the injected ThreadScheduler.
     */
    operator fun invoke(forceRefresh: Boolean): Observable<LcenState<Unit>> =
        depositRepository.fetchDeposits(forceRefresh).toLcenEventObservable().scheduleIoToUi(scheduler)
}
