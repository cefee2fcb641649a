/*
 * Requests a statement export from StatementExportRepository and exposes the resulting
 * StatementExport as an Observable of LcenState events, scheduled through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.statement.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.statement.domain.data.StatementExportRepository
import com.zalsavel.feature.statement.domain.entity.StatementExport
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetStatementExportInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: StatementExportRepository
) {
    operator fun invoke(exportData: StatementExportData): Observable<LcenState<StatementExport>> {
        // exportData goes to the repository unchanged, so checks on its nullable accountNumber and
        // contractName fields happen in the repository or in callers.
        return repository.getStatementExport(exportData)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
