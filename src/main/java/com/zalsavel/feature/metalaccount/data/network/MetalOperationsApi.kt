/*
 * Declares the Retrofit calls for buying and selling metal. One call lists the products that can
 * be sources and destinations for these operations. The other four post an internal transfer, one
 * call for each pairing of account and card as source and destination. All four transfer calls
 * take a request body plus the same four device headers. They return the same Result-wrapped
 * transfer type, so callers can handle every pairing with one code path.
 */
package com.zalsavel.feature.metalaccount.data.network

import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToCardRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToCardRequest
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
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

interface MetalOperationsApi {

    /**
     * The default sends both operation types as one comma-separated query value, so a single
     * request covers selling and buying. A caller can pass one type to narrow it.
     */
    @GET("v1.3/money-transfer/sources/")
    fun getSourcesAndDestinations(
        @Query("operationType") type: String = "METAL_SELL,METAL_BUY"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * Its body is built by getTransferFromAccountToAccountRequest. The four device headers are
     * non-null parameters, so a caller must supply every one of them.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/account/toaccount/")
    fun transferFromAccountToAccount(
        @Body request: InternalTransferFromAccountToAccountRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Same headers as the account-to-account call, but the body is shaped for an account source
     * and a card destination.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/account/tocard/")
    fun transferFromAccountToCard(
        @Body request: InternalTransferFromAccountToCardRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * The reverse of the account-to-card call: the body names a card as the source and an account
     * as the destination.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/card/toaccount/")
    fun transferFromCardToAccount(
        @Body request: InternalTransferFromCardToAccountRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * The body names a card on both sides and is built by getTransferFromCardToCardRequest.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/card/tocard/")
    fun transferFromCardToCard(
        @Body request: InternalTransferFromCardToCardRequest,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>
}
