/*
 * Contract for loading the cities available for card delivery.
 */
package com.zalsavel.feature.carddelivery.city.data

import com.zalsavel.domain.entity.cardorder.City
import io.reactivex.Single

interface CardDeliveryCitySelectionRepository {

    fun getAvailableCities(): Single<List<City>>
}
