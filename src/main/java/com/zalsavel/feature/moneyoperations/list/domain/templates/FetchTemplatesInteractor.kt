/*
 * Starts a template fetch through the repository, passing true, and wraps it as an LcenState
 * stream of Unit, so callers can follow the fetch's state but receive no template data. The stream
 * is scheduled with scheduleIoToUi on the injected ThreadScheduler.
 */
package com.zalsavel.feature.moneyoperations.list.domain.templates

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class FetchTemplatesInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val repository: MoneyOperationsRepository
) {

    operator fun invoke(): Observable<LcenState<Unit>> {
        return repository.fetchTemplates(true)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
