/*
 * Emits the repository's source products as LCEN states, scheduled through scheduleIoToUi on the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetLastSourcesInteractor
@Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    // The false flag is passed to the repository unchanged, and the list is not filtered.
    operator fun invoke(): Observable<LcenState<List<BankProduct>>> =
        repository.fetchSources(false)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

}
