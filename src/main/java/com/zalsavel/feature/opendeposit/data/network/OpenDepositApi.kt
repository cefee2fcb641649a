/*
 * Declares the Retrofit endpoints for opening a deposit: listing interest payout sources, fetching
 * rate plans for a product and currency, and submitting the open request. Each call returns a
 * Single of Result, so HTTP and network failures arrive as values instead of Single errors. Each
 * Wrapper pairs a network entity with the domain type it converts to.
 */
package com.zalsavel.feature.opendeposit.data.network

import com.zalsavel.feature.opendeposit.data.network.entity.DepositAvailablePercentNetworkEntity
import com.zalsavel.feature.opendeposit.data.network.entity.OpenedDepositNetworkEntity
import com.zalsavel.feature.opendeposit.domain.entity.DepositAvailablePercent
import com.zalsavel.feature.opendeposit.domain.entity.OpenDepositResult
import com.zalsavel.legacy.data.network.api.request.deposits.OpenDepositRequest
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OpenDepositApi {
    /**
     * Retrofit drops a null query parameter, so passing null sends no operationType at all. The
     * default asks for interest payout sources.
     */
    @GET("v1.0/deposit/sources/")
    fun getDepositsInterestPay(
            @Query(value = "operationType") operationType: String? = "DEPOSIT_INTEREST_PAY"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @GET("v1.0/deposit-creator/product/deposit/available/percent/")
    fun getDepositPlan(
            @Query(value = "productCode") productCode: String,
            @Query(value = "currency") currency: String
    ): Single<Result<Wrapper<DepositAvailablePercentNetworkEntity, DepositAvailablePercent>>>

    /**
     * When superToken is null, Retrofit leaves out the Authorization header entirely.
     */
    @POST("v1.0/deposit-creator/product/deposit/open/")
    fun openDeposits(
            @Body request: OpenDepositRequest,
            @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<OpenedDepositNetworkEntity, OpenDepositResult>>>
}
