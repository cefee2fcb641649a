/*
 * Declares the Retrofit endpoints for the additional-card flow: loading the showcase of products
 * that can be issued against an existing card, checking whether the client may order, and sending
 * the order. Each call returns an RxJava Single of a Retrofit Result, so HTTP and network failures
 * arrive as values rather than as stream errors. Each body is a Wrapper that pairs a network DTO
 * with the domain type it converts to.
 */
package com.zalsavel.feature.additionalcard.data.network

import com.zalsavel.feature.additionalcard.data.network.entity.AdditionalCardOrderRequest
import com.zalsavel.feature.additionalcard.data.network.entity.AdditionalCardsResponse
import com.zalsavel.feature.additionalcard.data.network.entity.SendAdditionalCardOrderResponse
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardOrderResult
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardsInfo
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.feature.data.network.entity.showcase.CardOrderCheckClientResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AdditionalCardsApi {

    /**
     * Both query parameters are required, non-null strings.
     */
    @GET("v2.0/card/additional/showcase")
    fun getAvailableAdditionalCards(
        @Query("cardId") cardId: String,
        @Query("plasticType") plasticType: String,
    ): Single<Result<Wrapper<AdditionalCardsResponse, AdditionalCardsInfo>>>

    /**
     * Takes no arguments; the eligibility answer converts to CheckClientCanOrderCardResult.
     */
    @GET("v2.0/card/order/check-client")
    fun checkAdditionalCardAvailable(): Single<Result<Wrapper<CardOrderCheckClientResponse, CheckClientCanOrderCardResult>>>

    /**
     * The token goes into the Authorization header, and when it is null Retrofit leaves that
     * header out entirely.
     */
    @POST("v2.0/card/additional/order/send")
    fun sendAdditionalCardOrder(
        @Body request: AdditionalCardOrderRequest,
        @Header("Authorization") superToken: String?,
    ): Single<Result<Wrapper<SendAdditionalCardOrderResponse, AdditionalCardOrderResult>>>
}
