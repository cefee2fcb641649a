/*
 * Fetches the broker product offer for a tariff group and exposes it as an LcenState stream.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.broker.BrokerProductOffer
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOfferRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetBrokerProductOfferByIdInteractor @Inject constructor(
    private val brokerOfferRepository: BrokerOfferRepository
) {

    /**
     * The tariffGroupId goes to the repository unchanged. No thread scheduling is applied here,
     * unlike the interactors that take a ThreadScheduler.
     */
    operator fun invoke(tariffGroupId: String): Observable<LcenState<BrokerProductOffer>> {
        return brokerOfferRepository.getProductOffer(tariffGroupId).toLcenEventObservable()
    }
}
