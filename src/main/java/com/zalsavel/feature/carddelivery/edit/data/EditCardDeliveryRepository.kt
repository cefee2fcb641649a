/*
 * Contract for editing a card delivery and for reading what that needs: slots for a city and
 * location, the list of cities, and a view of one delivery by id.
 */
package com.zalsavel.feature.carddelivery.edit.data

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfoItem
import com.zalsavel.feature.carddelivery.edit.domain.entity.EditCardDeliveryInfoParams

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

public interface EditCardDeliveryRepository {
    /**
     * Completable carries no value, so callers learn only success or failure.
     */
    public fun editCardDeliveryInfo(params : EditCardDeliveryInfoParams): Completable

    public fun getAvailableSlots(
        id: String,
        cityFiasId: String,
        latitude: Double,
        longitude: Double,
    ): Single<List<AvailableSlot>>

    public fun getAvailableCities(): Single<List<City>>

    public fun getDeliveryInfo(id: String): Observable<Optional<CardDeliveryInfoItem>>
}
