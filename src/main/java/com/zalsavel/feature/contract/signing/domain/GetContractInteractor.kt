/*
 * Domain use case bound to itself in the fragment scope. Invoking it with an id fetches that
 * contract from ContractSigningSuccessfulRepository, applies scheduleIoToUi with the injected
 * ThreadScheduler, and returns the resulting Observable.
 */
package com.zalsavel.feature.contract.signing.domain

import com.zalsavel.domain.entity.contract.Contract
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetContractInteractor @Inject constructor(
    private val repository: ContractSigningSuccessfulRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(id: String): Observable<Contract> =
        repository.getContract(id)
            .scheduleIoToUi(scheduler)
}
