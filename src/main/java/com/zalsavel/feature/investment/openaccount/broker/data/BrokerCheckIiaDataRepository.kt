/*
 * Implements the check-IIA repository by fetching the check result from the broker account API and
 * passing it through the shared convert step, keeping no cache or stored state.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.zalsavel.domain.entity.investments.broker.BrokerCheckIia
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerCheckIiaRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class BrokerCheckIiaDataRepository @Inject constructor(private val api: BrokerAccountApi) : BrokerCheckIiaRepository {
    override fun getCheckIia(): Single<BrokerCheckIia> = api.getBrokerCheckIia().convert()
}
