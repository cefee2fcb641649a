/*
 * Loads one account's requisites and exposes the result as an Observable of LcenState.
 * toLcenEventObservable builds it from the repository's Single, and it is scheduled through the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.requisites.account.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.requisites.root.domain.entity.ProductRequisites
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetAccountRequisitesInteractor @Inject constructor(
    private val repository: RequisitesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Nothing is cached here: each call builds a new chain from the repository.
     */
    operator fun invoke(accountId: String): Observable<LcenState<ProductRequisites>> {
        return repository.getAccountRequisites(accountId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
