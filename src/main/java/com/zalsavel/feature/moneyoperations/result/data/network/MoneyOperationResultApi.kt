/*
 * Declares the Retrofit endpoints used after a money operation: creating a template, confirming a
 * template change, attaching a card, and fetching templates or the details of one operation. Each
 * call returns a Single of Retrofit's Result. Because of that wrapper, HTTP and network failures
 * arrive as a Result value rather than as an error signal, so callers must check it before reading
 * the body.
 */
package com.zalsavel.feature.moneyoperations.result.data.network

import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.response.GetTemplatesResponse
import com.zalsavel.feature.moneyoperations.result.data.network.entity.UpdateTemplateRequest
import com.zalsavel.legacy.data.network.api.request.attached.AttachedCardRequest
import com.zalsavel.legacy.data.network.api.request.templates.CreateTemplateRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface MoneyOperationResultApi {

    @POST("v1.0/template/template/create/")
    fun createTemplate(@Body createRequest: CreateTemplateRequest): Single<Result<ServerResponse>>

    @PUT("v1.5/template/")
    fun confirmTemplateChange(@Body updateTemplateRequest: UpdateTemplateRequest): Single<Result<ServerResponse>>

    @POST("v1.3/card/attached/")
    fun attachCard(@Body attachCardRequest: AttachedCardRequest): Single<Result<ServerResponse>>

    /**
     * getTemplates and getAllTemplates share the type query and its SIMPLE default but target
     * different API versions of the same template path. A caller that omits the argument sends
     * type=SIMPLE.
     */
    @GET("v1.1/template/")
    fun getTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    @GET("v1.1/digital-history/history/details/")
    fun getDetailedOperation(
        @Query("idDigital") idDigital: String
    ): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

    @GET("v1.2/template/")
    fun getAllTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>
}
