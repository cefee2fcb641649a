/*
 * Use case that asks the repository to refresh the insurance statuses for one code, optionally
 * skipping the cache, and applies scheduleIoToUi with the injected ThreadScheduler. The
 * Completable returns no data, so the statuses are read through insuranceStatusesLive.
 */
package com.zalsavel.feature.card.insurance.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class FetchInsuranceStatusesInteractor @Inject constructor(
    private val insuranceRepository: InsuranceRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(code: String, skipCache: Boolean): Completable {
        return insuranceRepository.fetchInsuranceStatuses(code, skipCache)
            .scheduleIoToUi(threadScheduler)
    }
}
