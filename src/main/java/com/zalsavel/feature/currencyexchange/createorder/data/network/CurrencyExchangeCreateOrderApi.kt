/*
 * Declares the Retrofit endpoints for exchange orders: one loads transfer sources and
 * destinations, and three create, edit and delete an exchange request. Each call returns an RxJava
 * Single of a Retrofit Result, so HTTP and network failures come back as Result values and not as
 * stream errors. Create and edit send the same request body.
 */
package com.zalsavel.feature.currencyexchange.createorder.data.network

import com.zalsavel.feature.currencyexchange.createorder.data.network.entity.CreateOrderRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CurrencyExchangeCreateOrderApi {

    /**
     * If the caller passes no type, the operationType query defaults to "INTERNAL".
     */
    @GET("v1.3/money-transfer/sources/")
    fun getSourcesAndDestinations(
        @Query("operationType") type: String = "INTERNAL",
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @POST("v1.0/exchange/request/")
    fun createOrder(
        @Body request: CreateOrderRequest,
    ): Single<Result<ServerResponse>>

    /**
     * PUT with the same body type as createOrder; that body has an optional id field.
     */
    @PUT("v1.0/exchange/request")
    fun editOrder(
        @Body request: CreateOrderRequest,
    ): Single<Result<ServerResponse>>

    /**
     * Unlike edit, delete names the order only through the id query parameter.
     */
    @DELETE("v1.0/exchange/request")
    fun deleteOrder(
        @Query("id") id: String,
    ): Single<Result<ServerResponse>>
}
