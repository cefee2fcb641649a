/*
 * Declares the Retrofit endpoints for the card order flow: listing available cards, checking
 * whether the client may order, starting an order, and sending it as a regular or virtual salary
 * card order. Each call returns a Single of Retrofit's Result, so HTTP and network failures come
 * back as values inside the Result rather than as a Single error.
 */
package com.zalsavel.feature.cardorderv2.common.data.network

import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.entity.showcase.CardOrderInfo
import com.zalsavel.feature.cardorderv2.showcase.data.network.request.CardOrderInitRequest
import com.zalsavel.feature.cardorderv2.showcase.data.network.request.CardOrderSendRequest
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.feature.data.network.entity.showcase.AvailableCardsResponse
import com.zalsavel.feature.data.network.entity.showcase.CardOrderCheckClientResponse
import com.zalsavel.feature.data.network.entity.showcase.CardOrderInitResponse
import com.zalsavel.feature.data.network.entity.showcase.CardOrderSendResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CardOrderApi {

    /**
     * When type is null, Retrofit leaves the type query parameter out of the URL.
     */
    @GET("v2.1/card/showcase/")
    fun getAvailableCards(
        @Query("type") type: String?
    ): Single<Result<Wrapper<AvailableCardsResponse, List<AvailableCard>>>>

    /**
     * Takes no parameters, so the server has to identify the client from the request alone.
     */
    @GET("v1.2/card/order/check-client")
    fun checkClient(): Single<Result<Wrapper<CardOrderCheckClientResponse, CheckClientCanOrderCardResult>>>

    @POST("v1.2/card/order/init")
    fun initCardOrder(
        @Body request: CardOrderInitRequest
    ): Single<Result<Wrapper<CardOrderInitResponse, Int>>>

    /**
     * When superToken is null, Retrofit sends no Authorization header at all.
     */
    @POST("v1.2/card/order/send")
    fun sendCardOrder(
        @Body request: CardOrderSendRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<CardOrderSendResponse, CardOrderInfo>>>

    /**
     * Uses the same request body and response types as sendCardOrder, but a path with no version
     * prefix.
     */
    @POST("card/virtual-salary/order/send")
    fun sendVirtualSalaryCardOrder(
        @Body request: CardOrderSendRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<CardOrderSendResponse, CardOrderInfo>>>
}
