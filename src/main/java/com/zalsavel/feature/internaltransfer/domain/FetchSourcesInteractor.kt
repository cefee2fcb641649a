/*
 * Loads the list of source products and exposes it as LcenState events through
 * toLcenEventObservable, scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class FetchSourcesInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * fetchSources receives true, the same flag FetchTransferDataInteractor passes when it
     * preloads sources.
     */
    operator fun invoke(): Observable<LcenState<List<BankProduct>>> =
        repository.fetchSources(true)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
