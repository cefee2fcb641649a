/*
 * Supplies the delivery city list, preferring the cached copy in CitiesStorage and otherwise
 * fetching it from the API and storing it.
 */
package com.zalsavel.feature.carddelivery.city.data

import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.carddelivery.city.data.network.CardDeliveryCitySelectionApi
import com.zalsavel.feature.data.storage.cardorder.CitiesStorage
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class CardDeliveryCitySelectionDataRepository @Inject constructor(
    private val api: CardDeliveryCitySelectionApi,
    private val citiesStorage: CitiesStorage,
) : CardDeliveryCitySelectionRepository {

    override fun getAvailableCities(): Single<List<City>> {
        // Cached cities are read when the call is made, not on subscription
        val cities = citiesStorage.cities
        return Single.defer {
            when (cities) {
                // With no cache at call time, each subscription calls the API; only a successful
                // result is written back, so an error leaves the cache empty.
                null -> api.getDeliveryCities().convert()
                    .doOnSuccess { citiesStorage.cities = it }
                else -> Single.just(cities)
            }
        }
    }
}
