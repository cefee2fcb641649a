/*
 * Retrofit declarations for transfers by phone. They cover sources, history suggestions and
 * operation details, repeating a past transfer, commission, internal transfers from a card or an
 * account, and the SBP commission, transfer and code check. Every call yields an RxJava Single of
 * Retrofit's Result, so HTTP and transport failures come back inside the Result and must be
 * checked by the caller. The card, account and SBP transfers take a nullable Authorization token,
 * which Retrofit leaves out of the request when it is null.
 */
package com.zalsavel.feature.transferbyphone.data.network

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.entity.commission.CommissionNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.network.entity.sbp.TransferSbp
import com.zalsavel.feature.data.network.entity.suggestions.SuggestionsResponseNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.transferbyphone.data.network.entity.TransferByPhoneFromAccountRequest
import com.zalsavel.feature.transferbyphone.data.network.entity.TransferByPhoneFromCardRequest
import com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp.SbpCommissionEntity
import com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp.ValidateSbpEntity
import com.zalsavel.legacy.data.network.api.request.sbp.ValidateSbp
import com.zalsavel.legacy.data.network.api.request.transfers.repeat.TransferRepeatRequest
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.sbp.SbpCommission
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import io.reactivex.Single
import kotlin.Pair
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TransferByPhoneApi {

    /**
     * This path uses v1.3, while the transfer and commission calls use v1.2 and the SBP calls use
     * v1.0. The version segment is set per endpoint and has to be changed one endpoint at a time.
     * The default type PHONE selects phone transfers, and callers may pass another operation type.
     */
    @GET("v1.3/money-transfer/sources/")
    fun getSourcesAndDestinations(
        @Query("operationType") type: String = "PHONE"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * Unlike the neighbouring paths, this one has no trailing slash. Relative paths are resolved
     * against the client's base URL exactly as written, so adding or removing the slash changes
     * the requested URL.
     */
    @GET("v1.0/digital-history/prompt")
    fun getSuggestions(
        @Query("type") type: String
    ): Single<Result<Wrapper<SuggestionsResponseNetworkEntity, List<Suggestion>>>>

    /**
     * idDigital goes out as a query parameter under that exact name, not as a path segment.
     */
    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(
        @Query("idDigital") idDigital: String
    ): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

    /**
     * The whole TransferRepeatRequest is sent as the body. No Authorization header is passed here,
     * unlike the card, account and SBP transfers.
     */
    @POST("v1.2/money-transfer/money/transfer/repeat/")
    fun repeatTransfer(
        @Body request: TransferRepeatRequest
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Unlike calculateSbpCommission, which sends query parameters on a GET, this commission call
     * POSTs a request body. Its result is typed with the fully qualified Money, the same class
     * imported at the top.
     */
    @POST("v1.2/money-transfer/commission/")
    fun calculateCommission(
        @Body request: GetCommission.CommonTransferRequest
    ): Single<Result<Wrapper<CommissionNetworkEntity, com.zalsavel.domain.entity.money.Money>>>

    // Перевод с карты
    @POST("v1.2/money-transfer/money/transfer/internal/bank/card/tophone/")
    fun transferFromCard(
        @Body request: TransferByPhoneFromCardRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    // Перевод со счета
    @POST("v1.2/money-transfer/money/transfer/internal/bank/account/tophone/")
    fun transferFromAccount(
        @Body request: TransferByPhoneFromAccountRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    // Получение коммисии для операции по СБП
    @GET("v1.0/sbp/commission/")
    fun calculateSbpCommission(
        @Query("sourceType")
        sourceType: ProductTypeNetworkEntity,
        @Query("sourceValue")
        sourceValue: String,
        @Query("amount")
        amount: Double
    ): Single<Result<Wrapper<SbpCommissionEntity, SbpCommission>>>

    // Перевод по СБП
    @POST("v1.0/sbp/transfer/")
    fun transferSbp(
        @Body request: TransferSbp.PhoneRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    // Проверка кода, который пользователь ввёл на странице подтверждения
    @POST("v1.0/sbp/confirm/")
    fun validateSbp(
        @Body request: ValidateSbp.PhoneRequest
    ): Single<Result<Wrapper<ValidateSbpEntity, Pair<String, TransferClient>>>>
}
