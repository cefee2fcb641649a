/*
 * Loads a deposit's requisites and exposes them as an Observable of LcenState.
 * toLcenEventObservable converts the repository's Single, which is scheduled through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.requisites.account.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.requisites.root.domain.entity.ProductRequisites
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetDepositRequisitesInteractor @Inject constructor(
    private val repository: RequisitesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The deposit id goes to the deposit endpoint as its accNum query value.
     */
    operator fun invoke(depositId: String): Observable<LcenState<ProductRequisites>> {
        return repository.getDepositRequisites(depositId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
