/*
 * Fetches the terms for one tariff group by its id and converts the response into a Single of
 * BrokerTerm. Unlike the other broker repositories, this call carries no session token.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.zalsavel.domain.entity.investments.broker.BrokerTerm
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTermsRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class BrokerTermsDataRepository @Inject constructor(
    private val api: BrokerAccountApi
) : BrokerTermsRepository {
    override fun getTerms(tariffGroupId: String): Single<BrokerTerm> {
        // Each call makes a new request with no caching, and errors come through the Single.
        return api.getProductCatalogTerms(tariffGroupId)
            .convert()
    }
}
