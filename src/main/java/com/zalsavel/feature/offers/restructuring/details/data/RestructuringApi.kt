/*
 * Declares the Retrofit endpoints for restructuring offers: listing them, updating an offer's
 * status and signing its contract. Each call returns a Single of Retrofit's Result, so HTTP and
 * network failures arrive as a Result for the converters in the repository to interpret.
 */
package com.zalsavel.feature.offers.restructuring.details.data

import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import com.zalsavel.feature.offers.restructuring.confirm.data.RestructuringStatusRequest
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface RestructuringApi {

    /**
     * The Wrapper and DtoList types carry the converted domain list along with the raw DTO list.
     */
    @GET("v1.0/credit-online/loan-application/actions/")
    fun getActions():
            Single<Result<Wrapper<DtoList<OfferRestructuringNetworkEntity, OfferRestructuring>, List<OfferRestructuring>>>>

    @PUT("v1.0/credit-online/loan-application/status")
    fun sendStatus(@Body request: RestructuringStatusRequest): Single<Result<ServerResponse>>

    /**
     * Retrofit leaves out the Authorization header when superToken is null.
     */
    @POST("v1.0/credit-online/loan-application/contract-sign")
    fun contractSign(
        @Body request: RestructuringSingRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<ServerResponse>>

}
