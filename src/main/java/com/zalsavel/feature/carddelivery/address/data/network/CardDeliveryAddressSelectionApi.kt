/*
 * Declares the Retrofit endpoints behind card delivery address selection: address suggestions for
 * a typed query within a city, whether delivery is possible at a coordinate, and the delivery
 * slots at that coordinate. Every call returns an RxJava Single of Retrofit's Result, so HTTP and
 * network failures arrive as values inside the Single rather than as errors. Inside each Result is
 * a Wrapper typed by the network entity and the domain value it yields.
 */
package com.zalsavel.feature.carddelivery.address.data.network

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.feature.carddelivery.address.data.network.entity.AddressAvailabilityResponse
import com.zalsavel.feature.carddelivery.address.data.network.entity.SuggestedAddressNetworkEntity
import com.zalsavel.feature.carddelivery.edit.data.network.entity.AvailableSlotsResponse
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface CardDeliveryAddressSelectionApi {

  @GET("v1.0/credit-online/suggest/address")
  fun getSuggestAddress(
    @Query("query") query: String,
    @Query("cityFiasId") cityFiasId: String,
    @Query("limit") count: Int
  ): Single<retrofit2.adapter.rxjava2.Result<Wrapper<DtoList<SuggestedAddressNetworkEntity, SuggestedAddress>, List<SuggestedAddress>>>>

  @GET("v1.0/card/delivery/availability")
  fun getAddressAvailability(
    @Query("id") orderNum: String,
    @Query("cityFiasId") cityFiasId: String,
    @Query("latitude") latitude: Double,
    @Query("longitude") longitude: Double
  ): Single<Result<Wrapper<AddressAvailabilityResponse, Boolean>>>

  @GET("v1.0/card/delivery/available-slots")
  fun getAvailableSlots(
    @Query("id") id: String,
    @Query("cityFiasId") cityFiasId: String,
    @Query("latitude") latitude: Double,
    @Query("longitude") longitude: Double
  ): Single<Result<Wrapper<AvailableSlotsResponse, List<AvailableSlot>>>>
}
