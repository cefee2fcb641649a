/*
 * Reports whether the stored broker product parameters mark the product as an IIA.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerAnalyticsRepository
import javax.inject.Inject

private const val ANALYTICS_PARAM_IIA = "iia"

class GetBrokerHasIiaInteractor @Inject constructor(
    private val brokerAnalyticsRepository: BrokerAnalyticsRepository
) {

    operator fun invoke(): Boolean {
        // If the "iia" key is missing from the parameter map, the result is false rather than
        // null.
        return brokerAnalyticsRepository.getProductParams()[ANALYTICS_PARAM_IIA] ?: false
    }
}
