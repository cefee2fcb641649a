/*
 * Exposes the observable stream for one contract by id from the repository and runs it through
 * scheduleIoToUi with the injected ThreadScheduler. It performs no fetch itself.
 */
package com.zalsavel.feature.contract.domain

import com.zalsavel.domain.entity.contract.Contract
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetContractLiveInteractor @Inject constructor(
    private val repository: ContractRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Emissions depend on what the repository pushes for this id, so pair this with
     * FetchContractInteractor.
     */
    operator fun invoke(id: String): Observable<Contract> =
        repository.getContractLive(id)
            .scheduleIoToUi(scheduler)
}
