/*
 * Fetches the broker terms for a tariff group and exposes them as an LcenState stream.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.broker.BrokerTerm
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTermsRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetBrokerProductTermsByIdInteractor @Inject constructor(
    private val brokerTermsRepository: BrokerTermsRepository
) {

    /**
     * The id is passed through unchanged. No scheduler is applied here, so threading is left to
     * the repository or the subscriber.
     */
    operator fun invoke(tariffGroupId: String): Observable<LcenState<BrokerTerm>> {
        return brokerTermsRepository.getTerms(tariffGroupId).toLcenEventObservable()
    }
}
