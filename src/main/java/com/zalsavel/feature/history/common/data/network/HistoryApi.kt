/*
 * Retrofit declaration of the history endpoints, each returning an RxJava Single of a Retrofit
 * Result, so HTTP and network failures arrive as a value rather than as a Single error. Responses
 * are decoded into Wrapper, whose second type argument is the domain result. For getCategories
 * that result is a plain category list. For analytics and transaction pages it is a function
 * taking a category list, so building HistoryAnalyticsPage or HistoryTransactionsPage needs the
 * list that getCategories supplies.
 */
package com.zalsavel.feature.history.common.data.network

import com.zalsavel.feature.history.changecategory.data.network.request.HistoryChangeCategoryRequest
import com.zalsavel.feature.history.common.domain.entity.HistoryAnalyticsPage
import com.zalsavel.feature.history.common.domain.entity.HistoryTransactionsPage
import com.zalsavel.feature.history.list.data.network.response.HistoryAnalyticsPageResponse
import com.zalsavel.feature.history.list.data.network.response.HistoryAnalyticsRequest
import com.zalsavel.feature.history.list.data.network.response.HistoryTransactionCategoryResponse
import com.zalsavel.feature.history.list.data.network.response.HistoryTransactionsFeedRequest
import com.zalsavel.feature.history.list.data.network.response.HistoryTransactionsPageResponse
import com.zalsavel.feature.history.list.data.network.response.HistoryTransactionsRequest
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface HistoryApi {

    /**
     * Uses PUT and decodes only a ServerResponse, with no domain mapping attached.
     */
    @PUT("v1.0/card/transactions/category/")
    fun changeCategory(
        @Body request: HistoryChangeCategoryRequest
    ): Single<Result<ServerResponse>>

    /**
     * Shares its path with getTransactions; the two differ only in request body type and in the
     * response type they decode.
     */
    @POST("v1.0/digital-history/history/common/transactions/")
    fun getAnalytics(
        @Body request: HistoryAnalyticsRequest
    ): Single<Result<Wrapper<
            HistoryAnalyticsPageResponse,
            (List<HistoryTransactionCategory>) -> HistoryAnalyticsPage
            >>>

    @GET("v1.0/digital-history/common/categories/")
    fun getCategories(): Single<Result<Wrapper<
            DtoList<HistoryTransactionCategoryResponse, HistoryTransactionCategory>,
            List<HistoryTransactionCategory>
            >>>

    @POST("v1.0/digital-history/history/common/transactions/")
    fun getTransactions(
        @Body request: HistoryTransactionsRequest
    ): Single<Result<Wrapper<
            HistoryTransactionsPageResponse,
            (List<HistoryTransactionCategory>) -> HistoryTransactionsPage
            >>>

    /**
     * The feed variant has its own path but decodes into the same response and page types as
     * getTransactions.
     */
    @POST("v1.0/digital-history/history/common/transactions/feed/")
    fun getTransactionsFeed(
        @Body request: HistoryTransactionsFeedRequest
    ): Single<Result<Wrapper<
            HistoryTransactionsPageResponse,
            (List<HistoryTransactionCategory>) -> HistoryTransactionsPage
            >>>

}
