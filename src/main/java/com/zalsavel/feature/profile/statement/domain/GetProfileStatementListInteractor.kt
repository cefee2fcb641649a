/*
 * Exposes the statement list as an Observable of LcenState values, built from the repository's
 * Single and scheduled with the injected ThreadScheduler, for the presentation layer to observe.
 */
package com.zalsavel.feature.profile.statement.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.statements.Statement
import com.zalsavel.feature.profile.statement.domain.data.ProfileStatementRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class GetProfileStatementListInteractor @Inject constructor(
    private val repository: ProfileStatementRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Each call builds a new chain, so each subscriber triggers its own repository request.
     */
    operator fun invoke(): Observable<LcenState<List<Statement>>> =
        repository.getStatementList()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

}
