/*
 * Retrofit interface for card secure requisites, with a GET by card id and a POST that logs what
 * was shown. Both return Result-wrapped singles, so HTTP failures arrive as values for the
 * repository to unwrap.
 */
package com.zalsavel.feature.requisites.card.data.network

import com.zalsavel.feature.requisites.card.domain.entity.CardSecureRequisites
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CardRequisitesApi {

    /**
     * cardId fills the {cardId} path segment.
     */
    @GET("card/{cardId}/requisites/secure/")
    fun getCardSecureRequisites(
        @Path("cardId") cardId: String
    ): Single<Result<Wrapper<CardSecureRequisitesResponse, CardSecureRequisites>>>

    @POST("card/requisites/secure/show/log/")
    fun logCardSecureRequisites(
        @Body logRequest: CardSecureRequisitesLogRequest
    ): Single<Result<ServerResponse>>
}
