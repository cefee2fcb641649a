/*
 * Passes on the repository's live list of insurance statuses for one code, with scheduleIoToUi
 * applied. It triggers no fetch, so FetchInsuranceStatusesInteractor has to refresh the same code
 * for new data to arrive.
 */
package com.zalsavel.feature.card.insurance.domain

import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetInsuranceStatusesLiveInteractor @Inject constructor(
    private val repository: InsuranceRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(code: String): Observable<List<InsuranceStatus>> {
        return repository.insuranceStatusesLive(code)
            .scheduleIoToUi(scheduler)
    }
}
