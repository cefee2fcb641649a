/*
 * Starts an invoices fetch through the repository and exposes only its progress, as an Observable
 * of LcenState with Unit as the payload, scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.moneyoperations.list.domain.invoices

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class FetchInvoicesInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<Unit>> {
        return repository
            .fetchInvoices(true)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
