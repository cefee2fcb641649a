/*
 * Loads the catalog of broker products through BrokerAccountApi, using an authorization value
 * built from the session token. It converts the response into a Single list of
 * BrokerProductCatalog. Nothing is cached here, so every call goes to the network again.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalog
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class BrokerTariffDataRepository @Inject constructor(
    private val api: BrokerAccountApi,
    private val sessionStorage: SessionStorage
) : BrokerTariffRepository {
    /**
     * Recomputed from the current session access token on each read, and null when there is no
     * token.
     */
    private val token: String?
        get() = sessionStorage.accessToken?.let(NetworkConstants::superToken)

    override fun getTariffCatalogs(): Single<List<BrokerProductCatalog>> {
        // The token may be null and is passed on unchanged. Errors surface through the returned
        // Single.
        return api.getInvestmentProductCatalog(token)
            .convert()
    }
}
