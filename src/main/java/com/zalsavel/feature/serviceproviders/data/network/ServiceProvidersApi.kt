/*
 * Declares the HTTP endpoints for payment providers and payment history as a Retrofit interface.
 * Each call returns a Single of Retrofit's Result, which reports network failures as a value
 * rather than an error, holding a Wrapper typed with both the network entity and the domain model.
 */
package com.zalsavel.feature.serviceproviders.data.network

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationsPage
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.response.MoneyOperationsPageResponse
import com.zalsavel.legacy.data.entity.network.payments.PaymentProviderEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ServiceProvidersApi {
    /**
     * Retrofit leaves a null regionCode out of the query string, so the request then carries
     * serviceTypeId only.
     */
    @GET("v1.2/payment/payment/providers/")
    fun getPaymentProviders(
        @Query("serviceTypeId") serviceType: String,
        @Query("regionCode") regionCode: String?
    ): Single<Result<Wrapper<DtoList<PaymentProviderEntity, PaymentProvider>, List<PaymentProvider>>>>

    /**
     * The defaults apply only to Kotlin callers that omit those arguments; a null serviceTypeId
     * drops that parameter from the request.
     */
    @GET("v1.0/digital-history/history/feed/")
    fun getOperationsPage(
        @Query("count") count: Int = 5,
        @Query("pageNum") pageNum: Int = 0,
        @Query("operationType") operationType: String = "PAY",
        @Query("serviceTypeId") serviceTypeId: String?
    ): Single<Result<Wrapper<MoneyOperationsPageResponse, MoneyOperationsPage>>>

    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(@Query("idDigital") idDigital: String): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>
}
