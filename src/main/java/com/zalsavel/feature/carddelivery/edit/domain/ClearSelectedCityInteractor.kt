/*
 * Clears the selected delivery city by writing null into CardDeliveryCityStorage on each
 * invocation.
 */
package com.zalsavel.feature.carddelivery.edit.domain

import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage
import javax.inject.Inject

class ClearSelectedCityInteractor @Inject constructor(
    private val storage: CardDeliveryCityStorage
) {

    operator fun invoke() {
        storage.put(null)
    }

}
