/*
 * Implements EditCardDeliveryRepository over the network API, with three storages acting as
 * caches. Slots and cities are served from storage when present; otherwise they are fetched and
 * the result is written back. Delivery info is written to storage only after an edit succeeds and
 * is read as a live stream. editCardDeliveryInfo chains the edit call, its result conversion and a
 * refetch of delivery info, so observers of getDeliveryInfo pick up the change.
 */
package com.zalsavel.feature.carddelivery.edit.data

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfoItem
import com.zalsavel.feature.carddelivery.edit.data.network.EditCardDeliveryApi
import com.zalsavel.feature.carddelivery.edit.data.network.entity.EditCardDeliveryInfoRequest
import com.zalsavel.feature.carddelivery.edit.domain.entity.EditCardDeliveryInfoParams
import com.zalsavel.feature.cardorderv2.delivery.data.AvailableSlotsStorage
import com.zalsavel.feature.data.storage.cardorder.CitiesStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.gojuno.koptional.toOptional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

public class EditCardDeliveryDataRepository @Inject internal constructor(
    private val api: EditCardDeliveryApi,
    private val slotsStorage: AvailableSlotsStorage,
    private val deliveryInfoStorage: CardDeliveryInfoStorage,
    private val citiesStorage: CitiesStorage,
) : EditCardDeliveryRepository {

    /**
     * Completes only after the edit succeeds and the refreshed delivery info has been stored. If
     * either call fails, the Completable errors and the stored info is left as it was.
     */
    override fun editCardDeliveryInfo(params : EditCardDeliveryInfoParams): Completable {
        return api
            .editCardDeliveryInfo(
                EditCardDeliveryInfoRequest(
                    id = params.id,
                    cityFiasId = params.cityFiasId,
                    deliveryDate = params.deliveryDate,
                    startTimeSlot = params.startTimeSlot,
                    endTimeSlot = params.endTimeSlot,
                    latitude = params.latitude,
                    longitude = params.longitude,
                    address = params.address,
                    clientComment = params.clientComment,
                )
            )
            .convertOperationResult()
            .andThen(fetchCardDeliveryInfo())
    }

    override fun getAvailableSlots(
        id: String,
        cityFiasId: String,
        latitude: Double,
        longitude: Double,
    ): Single<List<AvailableSlot>> {
        // The cache is read when the call is made, not on subscription
        val cachedSlot = slotsStorage.getSlots(cityFiasId, latitude, longitude)
        return Single.defer {
            // An empty cached list counts as a miss, just like null. For example, a cached
            // emptyList() for a city still goes to the API.
            cachedSlot?.takeIf(List<*>::isNotEmpty)
                ?.let { Single.just(it) } ?: fetchAvailableSlots(
                id = id,
                cityFiasId = cityFiasId,
                latitude = latitude,
                longitude = longitude,
            )
        }
    }

    override fun getAvailableCities(): Single<List<City>> {
        // The cache is read when the call is made, not on subscription
        val cachedCities = citiesStorage.cities
        return Single.defer {
            // Unlike slots, an empty cached city list is returned as it is and not refetched. Only
            // null leads to fetchCities.
            cachedCities?.let { Single.just(it) } ?: fetchCities()
        }
    }

    override fun getDeliveryInfo(
        id: String,
    ): Observable<Optional<CardDeliveryInfoItem>> {
        // Emits on each storage change. The result is empty when nothing is stored, when
        // deliveries is null, or when no item matches id.
        return deliveryInfoStorage.getLive().map { findDeliveryItem(id, it) }
    }

    private fun fetchAvailableSlots(
        id: String,
        cityFiasId: String,
        latitude: Double,
        longitude: Double,
    ): Single<List<AvailableSlot>> {
        // Successful responses are cached under the same cityFiasId, latitude and longitude that
        // getAvailableSlots reads with, so a later call with identical arguments skips the
        // network.
        return api
            .getAvailableSlots(
                id = id,
                cityFiasId = cityFiasId,
                latitude = latitude,
                longitude = longitude
            )
            .convert()
            .doOnSuccess { cacheSlots(cityFiasId, latitude, longitude, it) }
    }

    private fun cacheSlots(
        cityFiasId: String,
        latitude: Double,
        longitude: Double,
        list: List<AvailableSlot>,
    ) {
        slotsStorage.setSlots(
            cityFiasId = cityFiasId,
            latitude = latitude,
            longitude = longitude,
            availableSlots = list
        )
    }

    private fun fetchCardDeliveryInfo(): Completable {
        // The converted info is stored as a side effect and the value is then dropped, so only
        // completion or error reaches editCardDeliveryInfo.
        return api.getCardDeliveryInfo().convert().doOnSuccess(::storeDeliveryInfo).ignoreElement()
    }

    private fun storeDeliveryInfo(cardDeliveryInfo: CardDeliveryInfo) {
        deliveryInfoStorage.put(cardDeliveryInfo)
    }

    private fun fetchCities(): Single<List<City>> {
        return api.getDeliveryCities().convert().doOnSuccess { storeCities(it) }
    }

    private fun storeCities(cities: List<City>) {
        citiesStorage.cities = cities
    }

    /**
     * Picks the first delivery whose id equals the given id.
     */
    private fun findDeliveryItem(id: String, optional: Optional<CardDeliveryInfo>): Optional<CardDeliveryInfoItem> {
        return optional.toNullable()?.deliveries?.find { it.id == id }.toOptional()
    }
}
