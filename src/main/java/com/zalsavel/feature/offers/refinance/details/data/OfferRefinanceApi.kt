/*
 * Retrofit declaration of the contract-operations endpoints: list operations, fetch one by id, and
 * update an operation's state, each returning an RxJava Single of a Retrofit Result.
 */
package com.zalsavel.feature.offers.refinance.details.data

import com.zalsavel.domain.entity.refinance.OfferOperation
import com.zalsavel.domain.entity.refinance.OfferRefinance
import com.zalsavel.feature.offers.refinance.confirm.data.OfferRefinanceStatusRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OfferRefinanceApi {

    /**
     * Null arguments drop their query parameter, so a call with no arguments requests the list
     * without dts, dtf, type or state filters.
     */
    @GET("v1.0/contract/operations")
    fun getOperations(
        @Query("dts") from: String? = null,
        @Query("dtf") to: String? = null,
        @Query("type") type: String? = null,
        @Query("state") state: String? = null
    ): Single<Result<Wrapper<OfferOperationsNetworkEntity, List<OfferOperation>>>>

    @GET("v1.0/contract/operations/{operationId}")
    fun getOperation(
        @Path("operationId") operationId: String
    ): Single<Result<Wrapper<OfferRefinanceNetworkEntity, OfferRefinance>>>


    /**
     * Sends the request object as the PUT body with an Authorization header given by the caller;
     * the reply is only a ServerResponse.
     */
    @PUT("v1.0/contract/operations/{operationId}/state")
    fun sendStatus(
        @Header("Authorization") superToken: String?,
        @Path("operationId") operationId: String,
        @Body request: OfferRefinanceStatusRequest
    ): Single<Result<ServerResponse>>
}
