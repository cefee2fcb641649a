/*
 * Declares the Retrofit endpoints for the exchange flow: one query for sources and destinations,
 * one commission calculation, and four internal transfers, one for each account/card pairing.
 * Every call returns an RxJava Single of a Retrofit Result, so HTTP and network failures arrive as
 * values rather than as Single errors. Each payload is a Wrapper that pairs a network entity with
 * a domain type. The transfer calls carry four device headers, which the caller must supply.
 */
package com.zalsavel.feature.currencyexchange.main.data.network

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToCardRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToCardRequest
import com.zalsavel.feature.data.network.entity.commission.CommissionNetworkEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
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

interface CurrencyExchangeApi {

    /**
     * operationType defaults to INTERNAL, so callers that omit it query internal-transfer sources.
     * The wrapper pairs the entity with a list of Operation.
     */
    @GET("v1.3/money-transfer/sources/")
    fun getSourcesAndDestinations(
        @Query("operationType") type: String = "INTERNAL"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * Takes a common transfer request as the body and yields commission data paired with Money.
     */
    @POST("v1.2/money-transfer/commission/")
    fun calculateCommission(
        @Body request: GetCommission.CommonTransferRequest
    ): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>
    /**
     * Device id, OS version, model and locale go out as headers. All four are non-null strings, so
     * each call must pass a value.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/account/toaccount/")
    fun transferFromAccountToAccount(
        @Body request: InternalTransferFromAccountToAccountRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Uses the same headers and result type as account-to-account. Only the path and the request
     * type differ.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/card/toaccount/")
    fun transferFromCardToAccount(
        @Body request: InternalTransferFromCardToAccountRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Card-to-card variant with the same headers and the same wrapped TransferResult.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/card/tocard/")
    fun transferFromCardToCard(
        @Body request: InternalTransferFromCardToCardRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Account-to-card variant. Its headers and result match the other transfer calls.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/account/tocard/")
    fun transferFromAccountToCard(
        @Body request: InternalTransferFromAccountToCardRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>
}
