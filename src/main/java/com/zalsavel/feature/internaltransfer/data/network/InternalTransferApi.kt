/*
 * Declares the Retrofit endpoints behind internal transfers: commission lookups, the list of
 * sources and destinations, four transfers split by source and target kind, and an SBP transfer
 * with its confirmation step. Every call returns an RxJava Single of a Retrofit Result, so HTTP
 * and network failures arrive as values to inspect rather than as stream errors. Each payload is a
 * Wrapper typed by both a network entity and a domain type.
 */
package com.zalsavel.feature.internaltransfer.data.network

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToCardRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToCardRequest
import com.zalsavel.feature.data.network.entity.commission.CommissionNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.network.entity.sbp.TransferSbp
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp.SbpCommissionEntity
import com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp.ValidateSbpEntity
import com.zalsavel.legacy.data.network.api.request.sbp.ValidateSbp
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.sbp.SbpCommission
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InternalTransferApi {

    /**
     * Regular transfers post a request body to get their commission, while the SBP variant below
     * sends source type, source value and amount as query parameters.
     */
    @POST("v1.2/money-transfer/commission/")
    fun calculateCommission(
        @Body
        request: GetCommission.CommonTransferRequest
    ): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    @GET("v1.0/sbp/commission/")
    fun calculateSbpCommission(
        @Query("sourceType")
        sourceType: ProductTypeNetworkEntity,
        @Query("sourceValue")
        sourceValue: String,
        @Query("amount")
        amount: Double
    ): Single<Result<Wrapper<SbpCommissionEntity, SbpCommission>>>

    /**
     * Kotlin callers that omit the argument send INTERNAL, METAL_SELL and METAL_BUY together as
     * one comma-separated query value.
     */
    @GET("v1.3/money-transfer/sources/")
    fun getSourcesAndDestinations(
        @Query("operationType")
        type: String = "INTERNAL,METAL_SELL,METAL_BUY"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * The four transfer endpoints differ only in path and request type, chosen by whether the
     * source and the target are an account or a card, and all of them share the same result
     * wrapper.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/account/toaccount/")
    fun transferFromAccountToAccount(
        @Body
        request: InternalTransferFromAccountToAccountRequest
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    @POST("v1.2/money-transfer/money/transfer/internal/client/account/tocard/")
    fun transferFromAccountToCard(
        @Body
        request: InternalTransferFromAccountToCardRequest
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    @POST("v1.2/money-transfer/money/transfer/internal/client/card/toaccount/")
    fun transferFromCardToAccount(
        @Body
        request: InternalTransferFromCardToAccountRequest
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    @POST("v1.2/money-transfer/money/transfer/internal/client/card/tocard/")
    fun transferFromCardToCard(
        @Body
        request: InternalTransferFromCardToCardRequest
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Only the SBP transfer takes an Authorization header, and Retrofit leaves the header out when
     * superToken is null.
     */
    @POST("v1.0/sbp/transfer/")
    fun transferSbp(
        @Body
        request: TransferSbp.InternalRequest,
        @Header("Authorization")
        superToken: String?
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Confirmation returns, as its domain value, a pair of a string and a TransferClient.
     */
    @POST("v1.0/sbp/confirm/")
    fun validateSbp(
        @Body
        request: ValidateSbp.InternalRequest
    ): Single<Result<Wrapper<ValidateSbpEntity, Pair<String, TransferClient>>>>
}
