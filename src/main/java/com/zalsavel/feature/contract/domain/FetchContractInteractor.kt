/*
 * Starts a fetch of one contract by id and turns its completion or failure into a stream of
 * LcenState events. The contract itself is not returned here; it is read through
 * GetContractLiveInteractor.
 */
package com.zalsavel.feature.contract.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchContractInteractor @Inject constructor(
    private val repository: ContractRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The Completable becomes Observable<LcenState<Unit>>, so callers react to state events rather
     * than to plain completion.
     */
    operator fun invoke(id: String): Observable<LcenState<Unit>> =
        repository.fetchContract(id)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
