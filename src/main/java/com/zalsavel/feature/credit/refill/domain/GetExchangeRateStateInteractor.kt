/*
 * Asks the repository to fetch exchange rates and emits the progress of that request as LCEN
 * states with a Unit payload, so subscribers see loading and outcome but no rate data.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetExchangeRateStateInteractor
@Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> =
        repository.fetchExchangeRates()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

}
