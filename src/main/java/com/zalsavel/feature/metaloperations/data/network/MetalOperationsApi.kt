/*
 * Declares the Retrofit endpoints the metal operations feature calls: a commission calculation, a
 * lookup of transfer sources and destinations, and four internal transfers chosen by whether each
 * side is an account or a card. Every method returns an RxJava Single wrapping retrofit's Result,
 * so a failed call arrives as a Result carrying the error rather than as an onError signal, and
 * callers must check it. The four transfer calls take the same four device headers, which the
 * caller must supply on every request.
 */
package com.zalsavel.feature.metaloperations.data.network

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

/**
 * Paths are relative to the Retrofit base URL; the sources lookup uses the v1.3 prefix, while the
 * commission and transfer calls use v1.2. getSourcesAndDestinations sends both metal operation
 * types as one comma-joined operationType value unless the caller passes another string. Each
 * transfer body type matches its path pair, so the account-to-card call sends
 * InternalTransferFromAccountToCardRequest to account/tocard, and mixing a body with the wrong
 * endpoint cannot compile.
 */
interface MetalOperationsApi {

    /**
     * Получить данные о комиссии
     */
    @POST("v1.2/money-transfer/commission/")
    fun calculateCommission(
        @Body request: GetCommission.CommonTransferRequest
    ): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    /**
     * Получение источников и получателей
     */
    @GET("v1.3/money-transfer/sources/")
    fun getSourcesAndDestinations(
        @Query("operationType") type: String = "METAL_SELL,METAL_BUY"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * Перевод между счетами клиента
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
     * Перевод между счётом и картой клиента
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
     * Перевод между картой и счётом клиента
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
     * Перевод между картами клиента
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
