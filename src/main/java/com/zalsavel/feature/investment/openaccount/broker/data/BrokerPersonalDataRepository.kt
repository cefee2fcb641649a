/*
 * Answers whether a broker account request already exists, and loads the list of countries for the
 * broker form. The existence answer is cached in BrokerAccountStorage. A stored answer is returned
 * without a network call unless the caller asks to skip the cache, and each fresh network answer
 * is written back to storage.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.zalsavel.domain.entity.investments.InvestmentCheck
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class BrokerPersonalDataRepository @Inject constructor(
    private val brokerApi: BrokerAccountApi,
    private val investmentApi: InvestmentApi,
    private val sessionStorage: SessionStorage,
    private val brokerAccountStorage: BrokerAccountStorage
) : BrokerPersonalRepository {
    /**
     * Built from the session access token on each read; null when there is no token.
     */
    private val token: String?
        get() = sessionStorage.accessToken?.let(NetworkConstants::superToken)

    override fun checkRequest(skipCache: Boolean): Single<Boolean> {
        // With skipCache = false and a stored false, the result is Single.just(false) and no
        // request is made. With skipCache = true, or nothing stored, the API is called and its
        // exist flag is saved only on success, so a failed call leaves the cache unchanged.
        return brokerAccountStorage.brokerExists
            .let { existsCache -> if (skipCache) null else existsCache }
            ?.let { Single.just(it) }
            ?: investmentApi
                .checkRequest(token)
                .convert()
                .map(InvestmentCheck::exist)
                .doOnSuccess { brokerAccountStorage.brokerExists = it }
    }

    override fun getBrokerCountries(): Single<List<String>> {
        return brokerApi
            .getInvestmentCountries(token)
            .convert()
    }
}
