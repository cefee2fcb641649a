/*
 * Declares the Retrofit endpoints for closing a card: a GET that asks whether the card can be
 * closed and a POST that closes it. Each returns a Single of a Retrofit Result, so HTTP and
 * network failures arrive as values instead of stream errors, and each body is a Wrapper pairing a
 * response DTO with its domain type.
 */
package com.zalsavel.feature.cardclose.close.data.network

import com.zalsavel.feature.cardclose.close.data.network.entity.CardCloseableResponse
import com.zalsavel.feature.cardclose.close.data.network.entity.CloseCardSuccessResponse
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseable
import com.zalsavel.feature.cardclose.close.domain.entity.CloseCardSuccess
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CardCloseApi {

    @GET("v1.2/card/{cardId}/close/check")
    fun checkCardCloseable(
        @Path("cardId") cardId: String,
    ): Single<Result<Wrapper<CardCloseableResponse, CardCloseable>>>

    @POST("v1.2/card/{cardId}/close")
    fun closeCard(
        @Path("cardId") cardId: String,
        @Header("Authorization") superToken: String?,
    ): Single<Result<Wrapper<CloseCardSuccessResponse, CloseCardSuccess>>>

}
