/*
 * Contract for delivery-address lookups, each returning an RxJava Single. It covers address
 * availability and delivery slots for an id, a city and coordinates, and address suggestions for a
 * query, a city and a count.
 */
package com.zalsavel.feature.carddelivery.address.data

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import io.reactivex.Single

interface CardDeliveryAddressSelectionRepository {

  fun checkAddressAvailability(
    id: String,
    cityFiasId: String,
    latitude: Double,
    longitude: Double
  ): Single<Boolean>

  fun getAvailableSlots(
    id: String,
    cityFiasId: String,
    latitude: Double,
    longitude: Double
  ): Single<List<AvailableSlot>>

  fun getSuggestAddresses(
    query: String,
    cityFiasId: String,
    count: Int
  ): Single<List<SuggestedAddress>>
}
