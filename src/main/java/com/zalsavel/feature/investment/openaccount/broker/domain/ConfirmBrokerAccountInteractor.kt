/*
 * Confirms the broker account form for the given screen size value. The repository result is
 * wrapped into LcenState events and scheduled with scheduleIoToUi through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerFormRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class ConfirmBrokerAccountInteractor @Inject constructor(
    private val brokerFormRepository: BrokerFormRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * The screenSize string is passed to the repository unchanged, and each subscription to the
     * returned stream starts the repository call again.
     */
    operator fun invoke(screenSize: String): Observable<LcenState<Unit>> {
        return brokerFormRepository.confirmAccount(screenSize)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
