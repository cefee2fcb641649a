/*
 * Declares the Retrofit endpoints the provider autopayment flow calls: load a provider's payment
 * scheme, list payment sources, calculate a commission, check a recurring schedule, validate a
 * filled scheme, and create the planned payment. Every call returns an RxJava Single of Retrofit's
 * Result, so HTTP and network failures arrive as values inside the Result instead of as stream
 * errors. Responses that carry data come in a Wrapper typed with both a network entity and a
 * domain model.
 */
package com.zalsavel.feature.createproviderautopayment.data.network

import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.createproviderautopayment.data.network.request.CreateProviderAutopaymentRequest
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.feature.payments.scheme.data.network.entity.PaymentCommissionNetworkEntity
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeEntity
import com.zalsavel.legacy.data.network.api.request.payments.ValidatePaymentSchemeRequest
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

interface CreateProviderAutopaymentApi {

    @GET("v1.2/payment/payment/provider/")
    fun getPaymentProviderScheme(@Query("id") providerId: String): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    /**
     * When the caller omits operationType, the default literal is used. A null value makes
     * Retrofit drop that query parameter, as it does for a null serviceTypeId.
     */
    @GET("v1.3/payment/sources/")
    fun getPaymentSources(
            @Query("operationType") operationType: String? = "EKASSIR",
        @Query("serviceTypeId") serviceTypeId: String?
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * sourceType defaults to CARD, so sourceValue carries a card id. A null commission is left out
     * of the query.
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
     * The token goes into Authorization exactly as given. Retrofit sends no header when it is
     * null.
     */
    @POST("v1.0/template/planned/payment/")
    fun createProviderAutopayment(
        @Body request: CreateProviderAutopaymentRequest,
        @Header(value = "Authorization") superToken: String?
    ): Single<Result<ServerResponse>>

    /**
     * The nullable parameters mirror PlannedDataEntity, and null ones are omitted. Only the fields
     * that fit the schedule type reach the server.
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

    @POST("v1.2/payment/payment/check/")
    fun validatePaymentScheme(
        @Body request: ValidatePaymentSchemeRequest
    ): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>
}
