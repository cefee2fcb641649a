/*
 * Declares the Retrofit endpoints for card transactions: paged list, feed, search, category
 * change, category catalogue and statistics. Every call returns a Single of Retrofit's Result, so
 * HTTP and network failures arrive as values to inspect rather than as stream errors. The
 * transaction calls wrap a converter that needs a String and a ResourceReader to build the
 * CardTransaction list. The statistics call's converter needs a List<CardAnalyticsCategory>, the
 * type that getCardAnalyticsCategories yields, before it can build CardAnalytics.
 */
package com.zalsavel.feature.card.transactions.data.network

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.transactions.changecategory.data.network.request.CardTransactionChangeCategoryRequest
import com.zalsavel.feature.card.transactions.data.network.entity.CardTransactionsResponse
import com.zalsavel.feature.card.transactions.list.data.network.response.CardAnalyticsCategoryResponse
import com.zalsavel.feature.card.transactions.list.data.network.response.CardAnalyticsResponse
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalytics
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import org.joda.time.LocalDate
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface CardTransactionsApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so null dates or moneyIncome drop
     * the filter. Each element of categories becomes its own transactionCategories parameter, and
     * an empty list adds none.
     */
    @GET("v1.3/card/transactions/")
    fun getCardTransactions(
        @Query("cardIds") cardId: String,
        @Query("dts") fromDateWithoutTime: LocalDate?,
        @Query("dtf") toDateWithoutTime: LocalDate?,
        @Query("count") transactionsCount: Int,
        @Query("pageNum") page: Int,
        @Query("moneyIncome") moneyIncome: Boolean?,
        @Query("transactionCategories") categories: List<String>
    ): Single<Result<Wrapper<CardTransactionsResponse, (String, ResourceReader) -> List<CardTransaction>>>>

    /**
     * Takes no date range, and sends the card under cardId rather than cardIds.
     */
    @GET("v1.3/card/transactions/feed/")
    fun getCardTransactionsFeed(
        @Query("cardId") cardId: String,
        @Query("count") transactionsCount: Int,
        @Query("pageNum") page: Int,
        @Query("moneyIncome") moneyIncome: Boolean?,
        @Query("transactionCategories") categories: List<String>
    ): Single<Result<Wrapper<CardTransactionsResponse, (String, ResourceReader) -> List<CardTransaction>>>>

    /**
     * Both dates are non-null here, so a search always has a date range; the amount bounds,
     * moneyIncome and searchTerm stay optional.
     */
    @GET("v1.0/card/transactions/search/")
    fun findCardTransactions(
        @Query("cardIds") cardId: String,
        @Query("dts") fromDateWithoutTime: LocalDate,
        @Query("dtf") toDateWithoutTime: LocalDate,
        @Query("count") transactionsCount: Int,
        @Query("pageNum") page: Int,
        @Query("amountFrom") amountFrom: Double?,
        @Query("amountTo") amountTo: Double?,
        @Query("moneyIncome") moneyIncome: Boolean?,
        @Query("transactionCategories") categories: List<String>,
        @Query("searchTerm") searchQuery: String?
    ): Single<Result<Wrapper<CardTransactionsResponse, (String, ResourceReader) -> List<CardTransaction>>>>

    /**
     * The request goes as the PUT body, and only a ServerResponse comes back, with no converter to
     * apply.
     */
    @PUT("v1.0/card/transactions/category/")
    fun changeCategory(@Body request: CardTransactionChangeCategoryRequest): Single<Result<ServerResponse>>

    @GET("v1.1/card/transactions/categories/")
    fun getCardAnalyticsCategories(): Single<Result<Wrapper<DtoList<CardAnalyticsCategoryResponse, CardAnalyticsCategory>, List<CardAnalyticsCategory>>>>

    /**
     * Has no count or pageNum parameters, unlike the transaction calls; the search text goes as
     * transactionSearch here rather than searchTerm.
     */
    @GET("v1.1/card/transactions/statistic/")
    fun getCardAnalytics(
        @Query("cardIds") cardId: String,
        @Query("transactionSearch") searchQuery: String?,
        @Query("transactionCategories") categories: List<String>,
        @Query("dts") fromDateWithoutTime: LocalDate?,
        @Query("dtf") toDateWithoutTime: LocalDate?,
        @Query("moneyIncome") moneyIncome: Boolean?
    ): Single<Result<Wrapper<CardAnalyticsResponse, (List<CardAnalyticsCategory>) -> CardAnalytics>>>
}
