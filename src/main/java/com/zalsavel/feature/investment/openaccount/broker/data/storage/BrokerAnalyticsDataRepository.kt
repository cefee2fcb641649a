/*
 * Serves product parameters to the analytics domain layer by reading them directly from
 * BrokerAccountStorage, with no caching or change of its own.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.storage

import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerAnalyticsRepository
import javax.inject.Inject

class BrokerAnalyticsDataRepository @Inject constructor(private val accountStorage: BrokerAccountStorage) : BrokerAnalyticsRepository {
    override fun getProductParams(): Map<String, Boolean> = accountStorage.getProductParams()
}
