/*
 * Loads the list of country names for the broker personal data form. The list is emitted as
 * LcenState events and scheduled through the injected ThreadScheduler with scheduleIoToUi.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetBrokerCountriesInteractor @Inject constructor(
    private val brokerPersonalRepository: BrokerPersonalRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * The list comes back exactly as the repository returns it, with no sorting, filtering or
     * removal of duplicates here.
     */
    operator fun invoke(): Observable<LcenState<List<String>>> {
        return brokerPersonalRepository.getBrokerCountries()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
