/*
 * Loads insurances as a stream of LcenState events. It runs the repository fetch first, then
 * subscribes to the live insurance list, and schedules the whole chain with scheduleIoToUi.
 */
package com.zalsavel.feature.card.insurance.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetInsurancesInteractor @Inject constructor(
    private val insuranceRepository: InsuranceRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * flatMapSingle with Single.just passes each list on unchanged, so this is the repository
     * stream as it is.
     */
    private fun getInsurances(): Observable<List<Insurance>> =
        insuranceRepository.insurancesLive()
            .flatMapSingle { Single.just(it) }

    operator fun invoke(skipCache: Boolean): Observable<LcenState<List<Insurance>>> {
        // The order of andThen matters: the live stream is subscribed only after fetchInsurances
        // completes. If the fetch errors, the live stream is never subscribed and the error goes
        // straight to toLcenEventObservable.
        return insuranceRepository.fetchInsurances(skipCache)
            .andThen(getInsurances())
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
