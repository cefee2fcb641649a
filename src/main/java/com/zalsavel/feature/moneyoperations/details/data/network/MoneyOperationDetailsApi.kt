/*
 * Declares the Retrofit endpoints behind the money-operation details screen: listing and creating
 * templates, loading one operation's details and cancelling a transfer. Every call returns an
 * RxJava Single of a Retrofit Result, so HTTP and network failures come back as values for the
 * caller to inspect rather than as stream errors. Wrapper pairs each network response type with
 * the domain type it maps to.
 */
package com.zalsavel.feature.moneyoperations.details.data.network

import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.response.GetTemplatesResponse
import com.zalsavel.legacy.data.network.api.request.templates.CreateTemplateRequest
import com.zalsavel.legacy.data.network.api.request.transfers.cancel.TransferCancelRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface MoneyOperationDetailsApi {

    /**
     * Sends the type query parameter, which defaults to "SIMPLE" when the caller omits it.
     */
    @GET("v1.1/template/")
    fun getTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    /**
     * Uses the same query default and return type as getTemplates; only the versioned path
     * differs.
     */
    @GET("v1.2/template/")
    fun getAllTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    @POST("v1.0/template/template/create/")
    fun createTemplate(
        @Body createRequest: CreateTemplateRequest
    ): Single<Result<ServerResponse>>

    /**
     * The operation is chosen by the idDigital query parameter.
     */
    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(
        @Query("idDigital") idDigital: String
    ): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

    /**
     * The cancel request travels as the body of a PUT.
     */
    @PUT("v1.0/send-to-friend/cancel/")
    fun cancelTransfer(
        @Body request: TransferCancelRequest
    ): Single<Result<ServerResponse>>

}
