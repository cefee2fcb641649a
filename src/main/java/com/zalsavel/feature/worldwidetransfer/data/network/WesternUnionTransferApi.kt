/*
 * Retrofit interface for the Western Union international transfer endpoints, each call returning
 * an RxJava Single that wraps a Retrofit Result. Because of that Result, HTTP and transport
 * failures arrive as values rather than as stream errors. Each Wrapper pairs the network entity
 * that Gson parses with the domain type it is converted to, so callers receive both in one type.
 * getScheme and acceptSafetyWarning send no body, while refresh, validation and transfer each post
 * their own request entity.
 */
package com.zalsavel.feature.worldwidetransfer.data.network

import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferSchemeContent
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferValidationResult
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionTransferRefreshRequest
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionTransferRefreshResponse
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionTransferRequest
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionTransferSchemeNetworkEntity
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionValidateTransferRequest
import com.zalsavel.feature.worldwidetransfer.data.network.entity.WesternUnionValidateTransferResponse
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.transfers.sources.Operation

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WesternUnionTransferApi {

    /**
     * When called with no argument, the operationType query is sent as WESTERN_UNION; callers may
     * pass another value to reuse the same endpoint.
     */
    @GET("v1.0/international-transfer/wu/sources/")
    fun getSources(
        @Query("operationType") type: String = "WESTERN_UNION"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @POST("v1.0/international-transfer/wu/start/")
    fun getScheme(): Single<Result<Wrapper<WesternUnionTransferSchemeNetworkEntity, WorldwideTransferScheme>>>

    /**
     * The superToken is sent as the Authorization header, and Retrofit leaves the header out when
     * the value is null.
     */
    @POST("v1.1/international-transfer/wu/transfer/")
    fun transfer(
        @Body request: WesternUnionTransferRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * The response is turned into WorldwideTransferSchemeContent by
     * WesternUnionTransferRefreshResponse.convert, which also fills in the transfer parameters.
     */
    @POST("v1.1/international-transfer/wu/refresh/")
    fun refreshScheme(
        @Body request: WesternUnionTransferRefreshRequest
    ): Single<Result<Wrapper<WesternUnionTransferRefreshResponse, WorldwideTransferSchemeContent>>>

    @POST("v1.0/international-transfer/wu/confirm")
    fun validateTransfer(
        @Body request: WesternUnionValidateTransferRequest
    ): Single<Result<Wrapper<WesternUnionValidateTransferResponse, WorldwideTransferValidationResult>>>

    /**
     * It returns a bare ServerResponse, so there is no domain conversion, unlike the other calls.
     */
    @POST("v1.0/international-transfer/wu/accept/")
    fun acceptSafetyWarning(): Single<Result<ServerResponse>>

}
