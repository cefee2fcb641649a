/*
 * Declares the Retrofit GET endpoints for checking card delivery to a point and for suggesting
 * addresses within a city. Each returns a Single of Result around a Wrapper, whose second type
 * parameter is the domain value produced by the DTO's convert and unwrapped by the repository.
 */
package com.zalsavel.feature.cardorderv2.addressselection.data.network

import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressSelectionApi {

    @GET("v1.0/card/delivery/availability")
    fun getAddressAvailability(
        @Query("id") orderNum: Int,
        @Query("cityFiasId") cityFiasId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<Result<Wrapper<AddressAvailabilityResponse, Boolean>>>

    @GET("v1.0/credit-online/suggest/address")
    fun getSuggestAddress(
        @Query("query") query: String,
        @Query("cityFiasId") cityFiasId: String,
        @Query("limit") count: Int
    ): Single<Result<Wrapper<DtoList<SuggestedAddressNetworkEntity, SuggestedAddress>, List<SuggestedAddress>>>>
}
