/*
 * Implements the broker offer repository by requesting the product catalog offer for the given
 * tariff group id from the broker account API and mapping the response with convert, keeping no
 * state.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.zalsavel.domain.entity.investments.broker.BrokerProductOffer
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOfferRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class BrokerOfferDataRepository @Inject constructor(private val api: BrokerAccountApi) : BrokerOfferRepository {
    override fun getProductOffer(tariffGroupId: String): Single<BrokerProductOffer> =
        api.getProductCatalogOffer(tariffGroupId).convert()
}
