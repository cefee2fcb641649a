/*
 * Loads the statements for one bankProductId from StatementRepository and exposes them as an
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

class GetStatementByAccountNumberInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: StatementRepository
) {
    operator fun invoke(bankProductId: String): Observable<LcenState<List<Statement>>> {
        // The repository method is called as soon as invoke runs, not on subscription; only the
        // LcenState conversion and scheduling act on its result.
        return repository.getStatementsByAccountNumber(bankProductId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
