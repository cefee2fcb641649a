/*
 * Triggers an interest-rate fetch that depends on the client's residency and reports its progress
 * as LcenState<Unit>: client info is read, reduced to isResident, and passed with forceUpdate as
 * skipCache to the repository, whose Completable is turned into state events.
 */
package com.zalsavel.feature.openaccumulation.domain.interestrate

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToIo
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class FetchInterestRatesAccumulationInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val interestRateRepository: InterestRateRepository,
    private val registrationFeature: RegistrationFeature
) {
    operator fun invoke(forceUpdate: Boolean): Observable<LcenState<Unit>> {
        // Nothing runs until the returned observable is subscribed; flatMapCompletable waits for
        // the residency value before the fetch starts, and forceUpdate = true reaches the
        // repository as skipCache = true.
        val fetchInterestRates: Completable = registrationFeature.getClientInfo()
            .scheduleToIo(scheduler)
            .map(ClientInfo::isResident)
            .flatMapCompletable { isResident ->
                interestRateRepository.fetchInterestRates(
                    isResident,
                    skipCache = forceUpdate
                )
            }

        // A Completable carries no value, so the emitted states are typed with Unit.
        return fetchInterestRates.toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
