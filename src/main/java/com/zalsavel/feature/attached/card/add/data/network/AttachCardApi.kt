/*
 * Declares the Retrofit endpoints for attaching a card and for fetching pages of its operation
 * history. Each call returns an RxJava Single of a Retrofit Result, so HTTP and network failures
 * arrive as values for the caller to inspect rather than as stream errors.
 */
package com.zalsavel.feature.attached.card.add.data.network

import com.zalsavel.domain.entity.transfers.MoneyOperationsPage
import com.zalsavel.feature.data.network.response.MoneyOperationsPageResponse
import com.zalsavel.legacy.data.network.api.request.attached.AttachedCardRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AttachCardApi {

    @POST("v1.3/card/attached/")
    fun attachCard(
            @Body attachCardRequest: AttachedCardRequest
    ): Single<Result<ServerResponse>>

    /**
     * Pages are chosen by pageNum with count items each. productType defaults to ATTACHED_CARD, so
     * callers pass only the product id, the count and the page.
     */
    @GET("v1.3/digital-history/history/feed/")
    fun getOperationsPage(
        @Query("productId") productId: String,
        @Query("count") transactionsCount: Int,
        @Query("pageNum") page: Int,
        @Query("productType") productType: String = "ATTACHED_CARD"
    ): Single<Result<Wrapper<MoneyOperationsPageResponse, MoneyOperationsPage>>>
}
