/*
 * Stores the client's birth country in the broker product repository, synchronously and without
 * any result or validation.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerProductRepository
import javax.inject.Inject

class SetBrokerAccountCountryStorageInteractor @Inject constructor(
    private val brokerProductRepository: BrokerProductRepository
) {

    /**
     * The string is stored as given, and an empty value is not rejected here.
     */
    operator fun invoke(birthCountry: String) {
        brokerProductRepository.setBirthCountry(birthCountry)
    }
}
