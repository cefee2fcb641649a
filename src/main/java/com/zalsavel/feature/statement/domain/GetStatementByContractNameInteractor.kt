/*
 * Loads statements through StatementRepository's contract-name lookup and exposes them as an
 * Observable of LcenState<List<Statement>>, scheduled through the injected ThreadScheduler.
 */
package com.zalsavel.feature.statement.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.statement.domain.data.StatementRepository
import com.zalsavel.feature.statement.domain.entity.Statement
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetStatementByContractNameInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: StatementRepository
) {
    operator fun invoke(bankProductId: String): Observable<LcenState<List<Statement>>> {
        // bankProductId is passed unchanged as the lookup argument, and the repository is called
        // when invoke runs rather than on subscription.
        return repository.getStatementsByContractName(bankProductId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
