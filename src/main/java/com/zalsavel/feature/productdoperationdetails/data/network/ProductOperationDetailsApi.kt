/*
 * Declares the Retrofit endpoints for the product operation details screen: one operation's
 * details, listing and creating templates, and subscription info for a card transaction. Each call
 * returns a Single of the RxJava2 adapter's Result, so a failed request arrives as a Result
 * holding the error rather than as an onError signal. Wrapper pairs each network entity type with
 * the domain type it converts to.
 */
package com.zalsavel.feature.productdoperationdetails.data.network

import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.response.GetTemplatesResponse
import com.zalsavel.feature.productdoperationdetails.data.network.entity.SubscriptionInfoNetworkEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.SubscriptionInfo
import com.zalsavel.legacy.data.network.api.request.templates.CreateTemplateRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductOperationDetailsApi {

    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(
        @Query("idDigital") idDigital: String
    ): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

    /**
     * Both template endpoints take the same query and response types and differ only in API
     * version. The type query defaults to SIMPLE when a Kotlin caller leaves it out.
     */
    @GET("v1.2/template/")
    fun getAllTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    @GET("v1.1/template/")
    fun getTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    @POST("v1.0/template/template/create/")
    fun createTemplate(
        @Body
        createRequest: CreateTemplateRequest
    ): Single<Result<ServerResponse>>

    /**
     * All three query values are required, and the amount is sent as a Double.
     */
    @GET("v1.0/card/transaction/subscription/info/")
    fun getSubscriptionInfo(
        @Query("place") place: String,
        @Query("amount") amount: Double,
        @Query("currency") currency: String
    ): Single<Result<Wrapper<SubscriptionInfoNetworkEntity, SubscriptionInfo>>>

}
