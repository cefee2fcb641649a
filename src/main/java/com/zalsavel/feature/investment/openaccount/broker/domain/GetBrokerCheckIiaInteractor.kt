/*
 * Fetches the broker IIA check result and wraps it into an LcenState stream for the caller.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.broker.BrokerCheckIia
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerCheckIiaRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetBrokerCheckIiaInteractor @Inject constructor(
    private val brokerCheckIiaRepository: BrokerCheckIiaRepository
) {

    operator fun invoke(): Observable<LcenState<BrokerCheckIia>> {
        // Unlike its sibling interactors, this one applies no scheduler, so it takes no
        // ThreadScheduler and leaves threading to the repository or the subscriber.
        return brokerCheckIiaRepository.getCheckIia().toLcenEventObservable()
    }
}
