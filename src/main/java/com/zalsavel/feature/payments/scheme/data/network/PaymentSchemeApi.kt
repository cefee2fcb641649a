/*
 * Declares the Retrofit endpoints of the payment-scheme flow: provider pay info, extra service
 * info, commission calculation, history suggestions, paying, repeating a payment and operation
 * details. Every method returns a Single of Retrofit's Result, so HTTP and network failures arrive
 * as values inside the Result rather than as errors of the Single. Each Result holds a Wrapper
 * typed by a response entity and a domain type, for example PayInfoResponse and the PayInfo it
 * converts to. Paths are relative and resolve against the Retrofit instance's base URL.
 */
package com.zalsavel.feature.payments.scheme.data.network

import com.zalsavel.domain.entity.payments.PayInfo
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.network.entity.suggestions.SuggestionsResponseNetworkEntity
import com.zalsavel.feature.payments.scheme.data.network.entity.CreatePaymentRepeatRequest
import com.zalsavel.feature.payments.scheme.data.network.entity.PayInfoResponse
import com.zalsavel.feature.payments.scheme.data.network.entity.PaymentCommissionNetworkEntity
import com.zalsavel.feature.payments.scheme.data.network.entity.ServiceInfoResponse
import com.zalsavel.legacy.data.network.api.request.payments.CreatePaymentRequest
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentSchemeApi {
    @GET("v1.0/payment/provider/info/")
    fun payInfo(
        @Query("serviceId") serviceId: String
    ): Single<Result<Wrapper<PayInfoResponse, PayInfo>>>

    /**
     * Takes a serviceId like payInfo but sends it under the query name id.
     */
    @GET("v1.0/payment/payment/provider/additional-info/")
    fun getServiceInfo(
        @Query("id") serviceId: String
    ): Single<Result<Wrapper<ServiceInfoResponse, ServiceInfo>>>

    @GET("v1.2/payment/commission/")
    fun calculatePaymentCommission(
        @Query("sourceType") sourceType: String = "CARD",
        @Query("sourceValue") sourceCardId: String,
        @Query("amount") amount: Double,
        @Query("serviceId") providerId: String,
        @Query("commission") defaultCommission: Double?
    ): Single<Result<Wrapper<PaymentCommissionNetworkEntity, PaymentCommission>>>

    @GET("v1.0/digital-history/prompt")
    fun getSuggestions(
        @Query("type") type: String,
        @Query("serviceId") serviceId: String
    ): Single<Result<Wrapper<SuggestionsResponseNetworkEntity, List<Suggestion>>>>

    @POST("v1.2/payment/payment/")
    fun pay(
        @Body request: CreatePaymentRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Unlike pay, the repeat call sends only a body, with no authorization or device headers.
     */
    @POST("v1.4/payment/payment/repeat/")
    fun payRepeat(
        @Body request: CreatePaymentRepeatRequest
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(
        @Query("idDigital") idDigital: String
    ): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

}
