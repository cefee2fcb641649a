/*
 * Fetches the insurances attached to a parent product as a list and turns it into an LcenState
 * stream, switched by scheduleIoToUi on the injected scheduler.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import io.reactivex.Observable
import javax.inject.Inject

class GetInsuranceListInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val creditsRepository: CreditsRepository
) {

    /**
     * Whatever list the repository returns, empty included, is forwarded unfiltered and unsorted.
     */
    operator fun invoke(parentProductId: String): Observable<LcenState<List<CreditInsurance>>> {
        return creditsRepository.getInsuranceList(parentProductId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
