/*
 * Fetches SBP source products from the transfer repository and wraps the list in LcenState events
 * with toLcenEventObservable before applying scheduleIoToUi. Unlike the plain sources interactor,
 * it passes no flag.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Observable

import javax.inject.Inject

class GetLastSbpSourcesInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> =
        repository
            .fetchSbpSources()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
