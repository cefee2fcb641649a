/*
 * Declares the Retrofit endpoints for setting up a scheduled transfer between the user's own cards
 * and accounts. They cover a lookup of available sources and destinations, a commission
 * calculation, and four create calls. The create call is chosen by whether the payer and the
 * beneficiary are a card or an account. Every method returns an RxJava Single of a Retrofit
 * Result, so HTTP and network failures come back as a Result value to inspect, not as a Single
 * error. The create calls take the request bodies built by the mappers in this package.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.data.network

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateA2ATransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateA2CTransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateC2ATransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateC2CTransferAutopaymentRequest
import com.zalsavel.feature.data.network.entity.commission.CommissionNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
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

internal interface InternalTransferAutopaymentApi {

    /**
     * Omitting the argument queries all three operation types at once, sent as one comma-separated
     * query value; pass a narrower string to limit the list.
     */
    @GET("v1.3/money-transfer/sources/")
    fun getSourcesAndDestinations(
        @Query("operationType") type: String = "INTERNAL,METAL_SELL,METAL_BUY",
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @POST("v1.2/money-transfer/commission/")
    fun calculateCommission(
        @Body request: GetCommission.CommonTransferRequest,
    ): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    /**
     * The four create calls differ only in path and body type. A null superToken makes Retrofit
     * send no Authorization header at all.
     */
    @POST("v1.1/template/planned/internal/account/tocard/")
    fun createA2CRegularAutopayment(
        @Header("Authorization") superToken: String?,
        @Body request: CreateA2CTransferAutopaymentRequest,
    ): Single<Result<ServerResponse>>

    @POST("v1.1/template/planned/internal/account/toaccount/")
    fun createA2ARegularAutopayment(
        @Header("Authorization") superToken: String?,
        @Body request: CreateA2ATransferAutopaymentRequest,
    ): Single<Result<ServerResponse>>

    @POST("v1.1/template/planned/internal/card/toaccount")
    fun createC2ARegularAutopayment(
        @Header("Authorization") superToken: String?,
        @Body request: CreateC2ATransferAutopaymentRequest,
    ): Single<Result<ServerResponse>>

    @POST("v1.1/template/planned/internal/card/tocard/")
    fun createC2CRegularAutopayment(
        @Header("Authorization") superToken: String?,
        @Body request: CreateC2CTransferAutopaymentRequest,
    ): Single<Result<ServerResponse>>
}
