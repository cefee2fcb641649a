/*
 * Declares the Retrofit endpoints for card compensation: listing compensable transactions,
 * fetching loyalty partner info and submitting a compensation. Each call returns a Single of a
 * Retrofit Result, so network and HTTP failures arrive inside the Result instead of as an onError
 * signal. Each Wrapper is typed with the raw network entity and the domain type it converts to.
 */
package com.zalsavel.feature.spendbonuses.data.network

import com.zalsavel.feature.spendbonuses.data.network.request.CompensateTransactionRequest
import com.zalsavel.feature.spendbonuses.data.network.response.CompensationTransactionsNetworkEntity
import com.zalsavel.feature.spendbonuses.data.network.response.OpenCardBonusAmountNetworkEntity
import com.zalsavel.feature.spendbonuses.data.network.response.PartnersInfoResponse
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactions
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfo
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CompensationApi {

    @GET("v2.0/card/transactions/compensation/")
    fun getCardCompensationTransactions(): Single<Result<Wrapper<CompensationTransactionsNetworkEntity, CompensationTransactions>>>

    @GET("v1.0/card/loyalty/partners-info")
    fun getPartnersInfo(): Single<Result<Wrapper<PartnersInfoResponse, List<PartnerInfo>>>>

    /**
     * Shares its path with the GET above, so only the HTTP method separates listing from
     * compensating.
     */
    @POST("v2.0/card/transactions/compensation/")
    fun compensateTransaction(
        @Body compensationRequest: CompensateTransactionRequest
    ): Single<Result<Wrapper<OpenCardBonusAmountNetworkEntity, Long>>>
}
