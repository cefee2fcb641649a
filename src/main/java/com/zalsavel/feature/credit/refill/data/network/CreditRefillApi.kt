/*
 * Declares the Retrofit endpoints for refilling a credit product: four POST transfer calls, a
 * commission estimate, and a lookup of allowed transfer sources and destinations. The transfer
 * calls differ only in whether the source and destination are an account or a card. Every call
 * returns an RxJava Single of a Retrofit Result, so transport failures arrive as a Result carrying
 * an error rather than through the Single's error channel. Each body is parsed into a Wrapper
 * typed with a network entity and a domain type.
 */
package com.zalsavel.feature.credit.refill.data.network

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

interface CreditRefillApi {

    /**
     * The body comes from getTransferFromAccountToAccountRequest, and the caller must supply the
     * four device headers on every call. The other three transfer endpoints repeat this header
     * set; their paths differ only in the account or card segments.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/account/toaccount/")
    fun transferFromAccountToAccount(
        @Body request: InternalTransferFromAccountToAccountRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    @POST("v1.2/money-transfer/money/transfer/internal/client/account/tocard/")
    fun transferFromAccountToCard(
        @Body request: InternalTransferFromAccountToCardRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    @POST("v1.2/money-transfer/money/transfer/internal/client/card/toaccount/")
    fun transferFromCardToAccount(
        @Body request: InternalTransferFromCardToAccountRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    @POST("v1.2/money-transfer/money/transfer/internal/client/card/tocard/")
    fun transferFromCardToCard(
        @Body request: InternalTransferFromCardToCardRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Unlike the transfer calls, this takes no device headers, and its result is typed with Money
     * on the domain side.
     */
    @POST("v1.2/money-transfer/commission/")
    fun calculateCommission(
        @Body request: GetCommission.CommonTransferRequest
    ): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    /**
     * This endpoint is under v1.3 while the others use v1.2; a Kotlin caller that omits type sends
     * operationType=INTERNAL.
     */
    @GET("v1.3/money-transfer/sources/")
    fun getTransferSourcesAndDestinations(
        @Query("operationType") type: String = "INTERNAL"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>
}
