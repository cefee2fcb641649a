/*
 * Exposes the repository's live insurance stream with scheduleIoToUi applied, so callers do not
 * set schedulers themselves.
 */
package com.zalsavel.feature.insurance.common.domain

import com.zalsavel.feature.card.insurance.domain.InsuranceRepository
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetInsurancesLiveInteractor @Inject constructor(
    private val repository: InsuranceRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<List<Insurance>> {
        // Nothing is cached or filtered here; every list the repository emits is passed on
        // unchanged.
        return repository.insurancesLive()
            .scheduleIoToUi(scheduler)
    }

}
