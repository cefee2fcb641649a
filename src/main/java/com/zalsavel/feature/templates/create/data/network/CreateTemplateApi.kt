/*
 * Describes the HTTP endpoints used when building templates and autopayments, as a Retrofit
 * interface with RxJava 2 return types. Every call returns a Single of Retrofit's Result, so HTTP
 * failures and network errors arrive as a Result value to inspect instead of failing the Single.
 * Each method states its own versioned path. Kotlin default arguments are filled in before
 * Retrofit builds the URL, so callers may omit those parameters.
 */
package com.zalsavel.feature.templates.create.data.network

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.feature.data.network.entity.autopayment.AutopaymentNetworkEntity
import com.zalsavel.feature.data.network.entity.autopayment.RegularAutopaymentListNetworkEntity
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.feature.data.network.response.GetTemplatesResponse
import com.zalsavel.feature.payments.scheme.data.network.entity.PaymentCommissionNetworkEntity
import com.zalsavel.feature.templates.create.data.network.request.CreateProviderAutopaymentRequest
import com.zalsavel.feature.templates.create.data.network.request.CreateTemplateRequest
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeEntity
import com.zalsavel.legacy.data.network.api.request.payments.ValidatePaymentSchemeRequest
import com.zalsavel.legacy.data.network.api.response.base.DtoListFailSafe
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme
import com.zalsavel.legacy.domain.model.transfers.sources.Operation

import io.reactivex.Single

import org.joda.time.LocalDate

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CreateTemplateApi {

    /**
     * Retrofit leaves out a query parameter whose value is null. So passing null for operationType
     * drops it from the URL rather than sending the default.
     */
    @GET("v1.3/payment/sources/")
    fun getPaymentSources(
        @Query("operationType") operationType: String? = "EKASSIR",
        @Query("serviceTypeId") serviceTypeId: String?
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * Same path family as getAllTemplates but on version 1.1. Both default the type to SIMPLE.
     */
    @GET("v1.1/template/")
    fun getTemplates(@Query("type") operationType: String = "SIMPLE"): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    @GET("v1.2/template/")
    fun getAllTemplates(@Query("type") operationType: String = "SIMPLE"): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    /**
     * Hits the same v1.2 template path as getAllTemplates; only the default type changes to
     * PLANNED, and the response is read as a list of autopayments.
     */
    @GET("v1.2/template/")
    fun getRegularList(@Query("type") operationType: String = "PLANNED"): Single<Result<Wrapper<RegularAutopaymentListNetworkEntity, List<Autopayment>>>>

    @GET("v1.3/autopayments/")
    fun getDebtAndThresholdList(): Single<Result<Wrapper<DtoListFailSafe<AutopaymentNetworkEntity, Autopayment>, List<Autopayment>>>>

    @GET("v1.2/payment/payment/provider/")
    fun getPaymentProviderScheme(
        @Query("id") providerId: String
    ): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    @POST("v1.2/payment/payment/check/")
    fun validatePaymentScheme(
        @Body request: ValidatePaymentSchemeRequest
    ): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    /**
     * sourceType defaults to CARD, and sourceValue carries the card id. When defaultCommission is
     * null the commission parameter is left out of the request.
     */
    @GET("v1.2/payment/commission/")
    fun calculateCommission(
        @Query("sourceType") sourceType: String = "CARD",
        @Query("sourceValue") sourceCardId: String,
        @Query("amount") amount: Double,
        @Query("serviceId") providerId: String,
        @Query("commission") defaultCommission: Double?
    ): Single<Result<Wrapper<PaymentCommissionNetworkEntity, PaymentCommission>>>

    /**
     * The schedule is sent as query parameters. endDate, monthDay, weekDay and repetitionCount are
     * nullable and each is omitted when null, so only the fields that fit the chosen type reach
     * the server.
     */
    @GET("v1.0/template/planned/check")
    fun checkRepeatableAutopayment(
        @Query("type") type: PlannableSettingsTypeNetworkEntity,
        @Query("startDate") startDateWithoutTime: LocalDate,
        @Query("endDate") endDateWithoutTime: LocalDate?,
        @Query("monthDay") monthDay: Int?,
        @Query("weekDay") weekDay: Int?,
        @Query("repetitionCount") repetitionCount: Int?
    ): Single<Result<ServerResponse>>

    @POST("v1.3/template/payment/")
    fun createTemplate(@Body request: CreateTemplateRequest): Single<Result<ServerResponse>>

    /**
     * The token goes in the Authorization header. Retrofit skips a null header, so a call without
     * a token sends no Authorization header at all.
     */
    @POST("v1.0/template/planned/payment/")
    fun createProviderAutopayment(
        @Body request: CreateProviderAutopaymentRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<ServerResponse>>
}
