/*
 * Looks up one insurance investment by product id in the repository's full insurance list, then
 * wraps the result as an LCEN state stream that runs on IO and delivers on the UI thread.
 */
package com.zalsavel.feature.investment.details.insurance.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InsuranceInvestment
import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetInsuranceByIdInteractor @Inject constructor(
    private val repository: InvestmentsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(productId: String): Observable<LcenState<InsuranceInvestment>> {
        return repository.getInsurances()
            .onErrorReturn { emptyList() }
            .map { insurances -> insurances.first { it.productId == productId } as InsuranceInvestment }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
