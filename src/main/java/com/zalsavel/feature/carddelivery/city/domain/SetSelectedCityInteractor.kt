/*
 * Stores the city the user picked, or null, in CardDeliveryCityStorage, keeping no state of its
 * own.
 */
package com.zalsavel.feature.carddelivery.city.domain

import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage
import javax.inject.Inject

class SetSelectedCityInteractor @Inject constructor(
    private val cardDeliveryCityStorage: CardDeliveryCityStorage
) {
    operator fun invoke(city: City?) {
        cardDeliveryCityStorage.put(city)
    }
}
