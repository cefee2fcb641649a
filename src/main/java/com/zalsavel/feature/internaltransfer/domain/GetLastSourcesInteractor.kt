/*
 * Fetches source products from the transfer repository, always passing false to fetchSources. It
 * wraps the resulting list in LcenState events before applying scheduleIoToUi with the injected
 * scheduler.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Observable

import javax.inject.Inject

class GetLastSourcesInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> =
        repository
            .fetchSources(false)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
