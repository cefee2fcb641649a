/*
 * Declares the Retrofit endpoints for reading and changing card deliveries: the current
 * deliveries, the delivery cities, the free slots for a point, and a PUT that sends a changed
 * delivery. Each call returns a Single of Result, so HTTP error codes and network failures arrive
 * as values to inspect rather than as stream errors.
 */
package com.zalsavel.feature.carddelivery.edit.data.network

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.feature.carddelivery.common.network.CitiesResponse
import com.zalsavel.feature.carddelivery.edit.data.network.entity.AvailableSlotsResponse
import com.zalsavel.feature.carddelivery.edit.data.network.entity.CardDeliveryInfoResponse
import com.zalsavel.feature.carddelivery.edit.data.network.entity.EditCardDeliveryInfoRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface EditCardDeliveryApi {

    /**
     * The first Wrapper type argument is the DTO that Gson fills, and the second is the domain
     * type that the DTO's convert returns.
     */
    @GET("v1.0/card/delivery/list/")
    fun getCardDeliveryInfo(): Single<Result<Wrapper<CardDeliveryInfoResponse, CardDeliveryInfo>>>

    @GET("v1.0/card/delivery/cities")
    fun getDeliveryCities(): Single<Result<Wrapper<CitiesResponse, List<City>>>>

    /**
     * All four arguments go into the query string, so a latitude of 55.75 is sent as
     * latitude=55.75.
     */
    @GET("v1.0/card/delivery/available-slots")
    fun getAvailableSlots(
        @Query("id") id: String,
        @Query("cityFiasId") cityFiasId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<Result<Wrapper<AvailableSlotsResponse, List<AvailableSlot>>>>

    /**
     * The request goes out as a JSON body under its SerializedName keys, and the reply is only a
     * ServerResponse with no delivery data.
     */
    @PUT("v1.0/card/delivery/courier/")
    fun editCardDeliveryInfo(
        @Body request: EditCardDeliveryInfoRequest
    ): Single<Result<ServerResponse>>

}
