/*
 * Loads all tariff catalogs and picks the one with the requested id, emitting it as LcenState
 * events. The lookup falls back to a default catalog when no id matches.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalog
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetBrokerProductCatalogByIdInteractor @Inject constructor(
    private val brokerTariffRepository: BrokerTariffRepository
) {

    operator fun invoke(productCatalogId: String?): Observable<LcenState<BrokerProductCatalog>> {
        return brokerTariffRepository.getTariffCatalogs()
            .map { catalogs -> catalogs.findCatalog(productCatalogId) }
            .toLcenEventObservable()
    }

    private fun List<BrokerProductCatalog>.findCatalog(productCatalogId: String?): BrokerProductCatalog {
        // A null or unknown id falls back to the first catalog. For example, the id "b" against
        // catalogs [a, c] returns a. On an empty list, first() throws NoSuchElementException
        // inside map, which reaches the stream as an error.
        return firstOrNull { it.id == productCatalogId } ?: first()
    }
}
