/*
 * Stores the Boolean parameter map of a broker product in the repository under the given
 * productId.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerProductRepository
import javax.inject.Inject

class SetBrokerAccountProductParamsStorageInteractor @Inject constructor(
    private val brokerProductRepository: BrokerProductRepository
) {

    /**
     * No merging or validation happens here. The map is handed to setProductParams as it is, and
     * GetBrokerHasIiaInteractor later reads from the repository's product parameters.
     */
    operator fun invoke(productId: String, paramsMap: Map<String, Boolean>) {
        brokerProductRepository.setProductParams(productId, paramsMap)
    }
}
