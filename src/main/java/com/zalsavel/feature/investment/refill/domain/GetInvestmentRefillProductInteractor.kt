/*
 * Loads the investment products of one partner from the repository and turns the result into an
 * Observable of LcenState, so subscribers receive state events rather than a bare list.
 */
package com.zalsavel.feature.investment.refill.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetInvestmentRefillProductInteractor @Inject constructor(
    private val repository: InvestmentsRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(partner: InvestmentPartner): Observable<LcenState<List<InvestmentProduct>>> {
        // Conversion to LcenState comes before scheduleIoToUi, so the scheduler applies to the
        // whole chain, including the state events.
        return repository.getInvestmentsProducts(partner)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
