/*
 * Declares the Retrofit endpoints used when closing an account: a POST that submits the close
 * request and a GET that lists the account sources for a given operation type. Both return an
 * RxJava Single of Retrofit's Result, so HTTP and network failures arrive as a value instead of an
 * error signal.
 */
package com.zalsavel.feature.closeaccount.network

import com.zalsavel.feature.closeaccount.data.CloseAccountRequest
import com.zalsavel.feature.data.network.entity.account.OperationType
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

interface CloseAccountApi {

    /**
     * The Authorization header is nullable, and Retrofit leaves out a header whose value is null,
     * so the request can be sent without this token.
     */
    @POST("v1.1/account/close/")
    fun closeAccount(
        @Body request: CloseAccountRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<ServerResponse>>

    /**
     * operationType is sent as a query parameter, so its text form comes from the converter that
     * Retrofit is configured with.
     */
    @GET("v1.0/account/sources/")
    fun getAccountSources(
        @Query("operationType") operationType: OperationType
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>
}
