/*
 * Writes the user's chosen product, its flag map and birth country straight into
 * BrokerAccountStorage, synchronously and with no network call.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerProductRepository
import javax.inject.Inject

internal class BrokerProductDataRepository @Inject constructor(private val brokerAccountStorage: BrokerAccountStorage) :
    BrokerProductRepository {
    override fun  setProductParams(productId: String, paramsMap: Map<String, Boolean>) {
        // The product id and its parameter map are stored together, in this order, and nothing is
        // returned to the caller.
        brokerAccountStorage.productId = productId
        brokerAccountStorage.setProductParams(paramsMap)
    }

    override fun setBirthCountry(birthCountry: String) {
        brokerAccountStorage.birthCountry = birthCountry
    }
}
