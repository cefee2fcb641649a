/*
 * Supplies the list of cities that cards can be delivered to. It returns the list from in-memory
 * storage when one is stored. Otherwise it fetches the list over the network and stores the
 * result.
 */
package com.zalsavel.feature.cardorderv2.cityselection.data

import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.cardorderv2.cityselection.data.network.CitySelectionApi
import com.zalsavel.feature.cardorderv2.cityselection.domain.CitySelectionRepository
import com.zalsavel.feature.data.storage.cardorder.CitiesInMemoryStorage
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class CitySelectionDataRepository @Inject internal constructor(
    private val citySelectionApi: CitySelectionApi,
    private val availableCitiesStorage: CitiesInMemoryStorage
) : CitySelectionRepository {

    private fun storeCities(cities: List<City>) {
        availableCitiesStorage.cities = cities
    }

    override fun getAvailableCities(): Single<List<City>> {
        // Storage is checked when this method is called, not when the Single is subscribed. A
        // stored empty list still counts as cached. Only successful fetches are stored, so a
        // failed fetch is tried again on the next call.
        return availableCitiesStorage.cities?.let { Single.just(it) }
            ?: citySelectionApi.getDeliveryCities()
                .convert()
                .doOnSuccess { storeCities(it) }
    }
}
