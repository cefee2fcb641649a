/*
 * Declares the Retrofit endpoints that read and update a card's limits on the same path. Both
 * return a Result inside a Single, so HTTP and transport failures arrive as values to inspect
 * instead of as stream errors. Reading returns a wrapper that pairs the network entity with the
 * domain CardLimits, while saving returns a plain ServerResponse.
 */
package com.zalsavel.feature.cardlimits.data.network

import com.zalsavel.feature.cardlimits.data.network.entity.CardLimitsNetworkEntity
import com.zalsavel.feature.cardlimits.data.network.request.CardLimitsRequest
import com.zalsavel.feature.cardlimits.domain.entity.CardLimits
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface CardLimitsApi {

    @GET("v1.0/card/limits/")
    fun getCardLimits(
            @Query("cardId") cardId: String,
    ): Single<Result<Wrapper<CardLimitsNetworkEntity, CardLimits>>>

    @PUT("v1.0/card/limits/")
    fun saveCardLimits(
            @Header("Authorization") superToken: String?,
            @Body request: CardLimitsRequest
    ): Single<Result<ServerResponse>>
}
