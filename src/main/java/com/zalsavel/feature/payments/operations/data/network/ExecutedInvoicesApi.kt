/*
 * Declares a Retrofit GET endpoint for one page of a history feed, filtered by service type and
 * operation types, delivered as an RxJava Single.
 */
package com.zalsavel.feature.payments.operations.data.network

import com.zalsavel.domain.entity.transfers.MoneyOperationsPage
import com.zalsavel.feature.data.network.response.MoneyOperationsPageResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface ExecutedInvoicesApi {

    /**
     * With every default in place, a call asks for page 1 holding 40 items; Result carries HTTP or
     * network failures inside the emitted value rather than as an error.
     */
    @GET("v1.0/digital-history/history/feed/")
    fun getRecentlyExecutedInvoices(
        @Query("count") count: Int = 40,
        @Query("pageNum") pageNum: Int = 1,
        @Query("serviceTypeId") serviceTypeId: Int = 15,
        @Query("operationTypes") operationTypes: String = "PAY"
    ): Single<Result<Wrapper<MoneyOperationsPageResponse, MoneyOperationsPage>>>
}
