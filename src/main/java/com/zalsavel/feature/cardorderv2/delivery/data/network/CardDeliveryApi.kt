/*
 * Declares Retrofit endpoints for card delivery: a GET for slots by order and location, and POSTs
 * ordering by courier or to an office.
 */
package com.zalsavel.feature.cardorderv2.delivery.data.network

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface CardDeliveryApi {

    /**
     * Each argument becomes a query parameter, and orderNum is sent under the name id.
     */
    @GET("v1.0/card/delivery/available-slots")
    fun getAvailableSlots(
        @Query("id") orderNum: Int,
        @Query("cityFiasId") cityFiasId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<Result<Wrapper<AvailableSlotsResponse, List<AvailableSlot>>>>

    /**
     * Result lets the Single deliver network failures as a value instead of an error signal.
     */
    @POST("v1.0/card/delivery/courier/")
    fun orderCardByCourier(
        @Body request: OrderCardByCourierRequest
    ): Single<Result<ServerResponse>>

    @POST("v1.0/card/delivery/office/")
    fun orderCardToOffice(
        @Body request: OrderCardToOfficeRequest
    ): Single<Result<ServerResponse>>
}
