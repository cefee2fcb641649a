/*
 * Retrofit declarations for the send-to-friend flow: loading payment sources, pricing a transfer,
 * reading option limits and posting the transfer. Each call returns an RxJava Single of Retrofit's
 * Result. Transport and HTTP failures therefore arrive inside the Result instead of as a Single
 * error, and callers must check it.
 */
package com.zalsavel.feature.transferbyphone.data.network

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.entity.commission.CommissionNetworkEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.transferbyphone.data.network.entity.SendToFriendTransferRequest
import com.zalsavel.legacy.data.entity.network.transfers.info.KeyValueEntryEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.transfers.info.KeyValueEntry
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SendToFriendApi {
    /**
     * The default sends SEND2FRIEND. Passing null drops the operationType parameter altogether,
     * because Retrofit omits null query values.
     */
    @GET("v1.0/send-to-friend/sources/")
    fun getPaymentSources(
        @Query("operationType")
        operationType: String? = "SEND2FRIEND"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @GET("v1.0/send-to-friend/commission/")
    fun calculateCommission(
        @Query("source")
        source: String,
        @Query("amount")
        amount: Double,
        @Query("currency")
        currency: String
    ): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    /**
     * Takes no parameters; the limits come back as a list of key-value entries rather than as
     * named fields.
     */
    @GET("v1.0/send-to-friend/option/")
    fun getLimits(): Single<Result<Wrapper<DtoList<KeyValueEntryEntity, KeyValueEntry>, List<KeyValueEntry>>>>

    /**
     * A null superToken leaves the Authorization header out, because Retrofit skips null header
     * values.
     */
    @POST("v1.0/send-to-friend/")
    fun transfer(
        @Header("Authorization") superToken: String?,
        @Body request: SendToFriendTransferRequest
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>
}
