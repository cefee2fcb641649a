/*
 * Data access for delivery addresses. Availability checks and address suggestions go straight to
 * the network API. Available slots are first looked up in AvailableSlotsStorage and are fetched
 * from the API only on a miss, then stored.
 */
package com.zalsavel.feature.carddelivery.address.data

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.feature.carddelivery.address.data.network.CardDeliveryAddressSelectionApi
import com.zalsavel.feature.cardorderv2.delivery.data.AvailableSlotsStorage
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class CardDeliveryAddressSelectionDataRepository @Inject constructor(
  private val api: CardDeliveryAddressSelectionApi,
  private val availableSlotsStorage: AvailableSlotsStorage
) : CardDeliveryAddressSelectionRepository {

  override fun checkAddressAvailability(
    id: String,
    cityFiasId: String,
    latitude: Double,
    longitude: Double
  ): Single<Boolean> {
    return api
        .getAddressAvailability(id, cityFiasId, latitude, longitude)
        .convert()
  }

  override fun getAvailableSlots(
    id: String,
    cityFiasId: String,
    latitude: Double,
    longitude: Double
  ): Single<List<AvailableSlot>> {
    // The cache key is the city and coordinates only, since id is not passed, so calls that differ
    // only by id share one cached result.
    val cachedSlot = availableSlotsStorage.getSlots(cityFiasId, latitude, longitude)
    // An empty cached list counts as a miss, so a location for which the API returned no slots is
    // asked for again on every call. Failed requests store nothing.
    return if (!cachedSlot.isNullOrEmpty()) {
      Single.just(cachedSlot)
    } else {
      api
          .getAvailableSlots(id, cityFiasId, latitude, longitude)
          .convert()
          .doOnSuccess { availableSlots ->
            availableSlotsStorage.setSlots(cityFiasId, latitude, longitude, availableSlots)
          }
    }
  }

  override fun getSuggestAddresses(
    query: String,
    cityFiasId: String,
    count: Int
  ): Single<List<SuggestedAddress>> {
    return api
        .getSuggestAddress(query, cityFiasId, count)
        .convert()
  }
}
