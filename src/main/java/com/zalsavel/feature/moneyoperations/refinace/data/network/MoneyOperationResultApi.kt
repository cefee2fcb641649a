/*
 * Declares the Retrofit endpoints the money-operation result screen calls: creating a template,
 * attaching a card, loading one operation's details and loading templates. Each call returns a
 * Single of a Retrofit Result, so HTTP and network failures arrive as values inside the Result
 * rather than as stream errors.
 */
package com.zalsavel.feature.moneyoperations.refinace.data.network

import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.response.GetTemplatesResponse
import com.zalsavel.legacy.data.network.api.request.attached.AttachedCardRequest
import com.zalsavel.legacy.data.network.api.request.templates.CreateTemplateRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MoneyOperationResultApi {
    @POST("v1.0/template/template/create/")
    fun createTemplate(
        @Body createRequest: CreateTemplateRequest,
    ): Single<Result<ServerResponse>>

    @POST("v1.3/card/attached/")
    fun attachCard(
        @Body attachCardRequest: AttachedCardRequest,
    ): Single<Result<ServerResponse>>

    /**
     * The operation is picked by the idDigital query parameter, and the body is parsed into a
     * Wrapper that pairs the network entity with the domain type.
     */
    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(
        @Query("idDigital") idDigital: String,
    ): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

    /**
     * Without an argument the type query is sent as SIMPLE.
     */
    @GET("v1.1/template/")
    fun getTemplates(
        @Query("type") operationType: String = "SIMPLE",
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    /**
     * This call differs from getTemplates only in the API version in its path, and it uses the
     * same SIMPLE default type.
     */
    @GET("v1.2/template/")
    fun getAllTemplates(
        @Query("type") operationType: String = "SIMPLE",
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>
}
