/*
 * Retrofit endpoint declarations for the payment service-type list, the details of one operation
 * and a paged feed of operations. Each call returns an RxJava Single of a Retrofit Result, so HTTP
 * and network failures arrive as values rather than stream errors. Each Wrapper names the network
 * payload type together with the domain type it corresponds to.
 */
package com.zalsavel.feature.services.data.network

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationsPage
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.response.MoneyOperationsPageResponse
import com.zalsavel.legacy.data.entity.network.payments.PaymentCategoryEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.domain.model.payments.LegacyPaymentCategory
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface ServicesApi {

    @GET("v1.2/payment/payment/service-types/")
    fun getPaymentCategories(): Single<Result<Wrapper<DtoList<PaymentCategoryEntity, LegacyPaymentCategory>, List<LegacyPaymentCategory>>>>

    /**
     * The idDigital value is sent as a query parameter to select the single operation whose
     * details are returned.
     */
    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(
        @Query("idDigital") idDigital: String
    ): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

    /**
     * When called with no arguments this requests page 0 of five "PAY" operations; a null
     * serviceTypeId is left out of the query by Retrofit, so the feed is not filtered by service
     * type.
     */
    @GET("v1.0/digital-history/history/feed/")
    fun getOperationsPage(
        @Query("count") count: Int = 5,
        @Query("pageNum") pageNum: Int = 0,
        @Query("operationType") operationType: String = "PAY",
        @Query("serviceTypeId") serviceTypeId: String? = null
    ): Single<Result<Wrapper<MoneyOperationsPageResponse, MoneyOperationsPage>>>

}
