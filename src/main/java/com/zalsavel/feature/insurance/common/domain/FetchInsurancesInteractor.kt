/*
 * Reloads the insurance list and reports progress as a stream of LcenState events, with threading
 * applied through scheduleIoToUi.
 */
package com.zalsavel.feature.insurance.common.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.insurance.domain.InsuranceRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchInsurancesInteractor @Inject constructor(
    private val insuranceRepository: InsuranceRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * skipCache goes straight to the repository; ToggleInsuranceInteractor passes true here to
     * force a fresh load after a toggle.
     */
    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> {
        return insuranceRepository.fetchInsurances(skipCache).toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
